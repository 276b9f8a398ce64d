/*
 * Receives the Getui push SDK's intent-service callbacks. A tap on a notification is forwarded to
 * the static callback in NotificationCallbacks, but only if one has been set. The client id
 * assigned by the SDK is logged and stored in a SharedPreferences file obtained through ByteCodec.
 * Command results are only logged. Arrivals, pass-through messages, online state and service pid
 * are checked for nulls and otherwise ignored.
 */
package com.solroto.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.core.StringDecoder;
import app.push.NotificationCallbacks;

import app.common.prefs.ByteCodec;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GetuiIntentService extends GTIntentService {

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gTNotificationMessage) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(gTNotificationMessage, StringDecoder.decode(""));
        // The static callback is read once into a local, so the null check and the invoke both see
        // the same value even if the field is cleared in between.
        Function2 callback = NotificationCallbacks.callback;
        if (callback != null) {
            // The callback receives the raw SDK message and the service context. Any parsing of
            // the payload is up to the callback.
            callback.invoke(context, gTNotificationMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gTNotificationMessage) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(gTNotificationMessage, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(clientId, StringDecoder.decode(""));
        Log.e(TAG, Intrinsics.stringPlus(StringDecoder.decode(""), clientId));
        // The prefs file and key come from decoded strings. Other code reading the stored id must
        // use the same two names.
        SharedPreferences preferences = ByteCodec.getPreferences(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(preferences, StringDecoder.decode(""));
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, StringDecoder.decode(""));
        // Each new client id overwrites the previous one under the same key.
        edit.putString(StringDecoder.decode(""), clientId);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // read right after this already sees the new id.
        edit.apply();
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gTCmdMessage) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(gTCmdMessage, StringDecoder.decode(""));
        Log.d(TAG, Intrinsics.stringPlus(StringDecoder.decode(""), gTCmdMessage));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gTTransmitMessage) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(gTTransmitMessage, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean z) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    }
}
