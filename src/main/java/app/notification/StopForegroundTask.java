/*
 * Takes the wrapped notification service out of the foreground state and removes its ongoing
 * notification, for use as a Runnable posted elsewhere.
 */
package app.notification;

import android.app.Service;

import com.solroto.app.notification.NotificationService;

import kotlin.jvm.internal.Intrinsics;

import static app.core.StringDecoder.decode;

public final class StopForegroundTask implements Runnable {
    public final NotificationService service;

    @Override // java.lang.Runnable
    public final void run() {

        Service task = this.service;
        int DEFAULT_ID = NotificationService.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(task, decode(""));
        try {
            // Passing true also removes the notification; any exception is swallowed so that
            // running this task never throws.
            task.stopForeground(true);
        } catch (Exception ignored) {
        }

    }

    public StopForegroundTask(NotificationService service) {
        this.service = service;
    }
}
