package startup.main.init;

import android.app.Application;

/**
 * Called by CleanModule once in the main process, before the databases are opened.
 * What it set up is not in the code; it has nothing to do yet.
 */
public final class MainProcessInitializer {

    private MainProcessInitializer() {
    }

    public static void initialize(Application application) {
    }
}
