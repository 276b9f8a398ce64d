/*
 * Asynchronous message bus where channels are matched by name string. Handlers live in a
 * process-wide map in the companion, so any two instances built with the same name share the same
 * handlers. invokeMethod only posts a message, so handlers run later on the main looper, never
 * inside the call itself. At dispatch, every handler registered for the channel receives the call,
 * and each may invoke the result callback.
 */
package com.solroto.methodchannel

import android.os.Handler
import android.os.Looper
import android.os.Message

class MethodChannel(val channel: String) {
    companion object {

        /**
         * Keyed by channel name; a list is created lazily on first registration and is never
         * removed, even once it is empty.
         */
        private val methodCallHandlerMap = mutableMapOf<String, MutableList<((MethodCall, (Result) -> Unit) -> Unit)>>()

        private val handler = Handler(
            Looper.getMainLooper()
        ) { msg ->
            val methodMessage = (msg.obj as? MethodMessage) ?: return@Handler false
            val channel = methodMessage.channel
            val methodCall = methodMessage.methodCall
            val resultCallback = methodMessage.resultCallback
            val methodCallHandlerList = methodCallHandlerMap[channel]
            // An unknown or emptied channel answers NotImplemented, delivered on the main thread.
            if (methodCallHandlerList.isNullOrEmpty()) {
                resultCallback?.invoke(Result.NotImplemented)
                return@Handler false
            }
            // Iterating over a copy lets a handler add or remove handlers during dispatch without
            // disturbing this loop.
            methodCallHandlerList.toList().forEach { handlerItem ->
                handlerItem.invoke(methodCall, resultCallback ?: {})
            }
            return@Handler false
        }
    }

    /**
     * 添加MethodCallHandler
     */
    fun addMethodCallHandler(handlerFunction: (MethodCall, (Result) -> Unit) -> Unit) {

        if (methodCallHandlerMap[channel] == null) {
            methodCallHandlerMap[channel] = mutableListOf()
        }

        methodCallHandlerMap[channel]?.add(handlerFunction)

    }

    /**
     * 发送消息
     * @param method String 方法
     * @param arguments Any? 参数
     * @param resultCallback Function1<Result, Unit>? 结果回调
     */
    fun invokeMethod(
        method: String,
        arguments: Any? = null,
        resultCallback: ((Result) -> Unit)? = null
    ) {

        val msg = Message()

        msg.obj = MethodMessage(channel, MethodCall(method, arguments), resultCallback)

        handler.sendMessage(msg)

    }

    /**
     * 移除MethodCallHandler
     */
    fun removeMethodCallHandler(handlerFunction: (MethodCall, (Result) -> Unit) -> Unit) {

        val methodCallHandlerList = methodCallHandlerMap[channel] ?: return

        // Removal matches by lambda equality, so callers must pass the same function reference
        // they registered.
        methodCallHandlerList.remove(handlerFunction)

    }
}
