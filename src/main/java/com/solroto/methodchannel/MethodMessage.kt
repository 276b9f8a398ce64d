/*
 * Bundles a channel name, a call and an optional result callback.
 */
package com.solroto.methodchannel

data class MethodMessage(
    val channel: String,
    val methodCall: MethodCall,
    val resultCallback: ((Result) -> Unit)?
)
