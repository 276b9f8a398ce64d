/*
 * Holds a method name and an untyped arguments payload, and reads single arguments by key when
 * that payload is a Map or a JSONObject. argument and hasArgument share one dispatch: a null
 * payload yields null or false, a Map or JSONObject is looked up by key, and any other payload
 * type throws ClassCastException. arguments() hands back the whole payload under an unchecked
 * cast.
 */
package com.solroto.methodchannel;

import app.core.StringDecoder;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MethodCall {
    private final Object arguments;
    private final String method;

    /**
     * The method name must be non-null, or checkNotNullParameter throws; arguments may be null,
     * which argument and hasArgument treat as an empty payload.
     */
    public MethodCall(String method, Object arguments) {
        Intrinsics.checkNotNullParameter(method, StringDecoder.decode(""));
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The cast to T is unchecked, so a wrong T only fails where the caller uses the value. A
     * missing key and a key mapped to null both return null; use hasArgument to tell them apart.
     */
    public final <T> T argument(String key) {
        Object value;
        Object args = this.arguments;
        if (args == null) {
            value = null;
        } else if (args instanceof Map) {
            value = ((Map) args).get(key);
        } else if (args instanceof JSONObject) {
            // opt returns null for a missing key instead of throwing, which keeps the JSONObject
            // path in step with Map.get.
            value = ((JSONObject) args).opt(key);
        } else {
            throw new ClassCastException();
        }
        return (T) value;
    }

    public final <T> T arguments() {
        return (T) this.arguments;
    }

    public final Object getArguments() {
        return this.arguments;
    }

    public final String getMethod() {
        return this.method;
    }

    public final boolean hasArgument(String key) {
        boolean found;
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Object args = this.arguments;
        if (args == null) {
            found = false;
        } else if (args instanceof Map) {
            Map map = (Map) args;
            if (map != null) {
                found = map.containsKey(key);
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        } else if (args instanceof JSONObject) {
            // For a Map, containsKey is true even when the key maps to null.
            found = ((JSONObject) args).has(key);
        } else {
            throw new ClassCastException();
        }
        return found;
    }
}
