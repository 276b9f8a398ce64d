package app.push;

import android.content.Context;

import com.igexin.sdk.message.GTNotificationMessage;

import n.n_2;
import n.t.b.p_2;

public final class NotificationCallbacks {
    public static p_2<? super Context, ? super GTNotificationMessage, n_2> callback;
}
