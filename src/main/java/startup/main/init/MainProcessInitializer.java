package startup.main.init;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.solroto.clean.ui.notifition.NotificationService;

/**
 * Called by CleanModule once in the main process, before the databases are opened:
 * starts the cleaning module's resident notification bar.
 */
public final class MainProcessInitializer {

    private MainProcessInitializer() {
    }

    public static void initialize(Application application) {
        ContextCompat.startForegroundService(application, new Intent(application, NotificationService.class));
    }
}
