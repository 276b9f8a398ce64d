package app.clean.main.ui.dialog.listener;

/**
 * The answer to the "leave the scan?" dialog: go on scanning, or leave.
 */
public interface ScanCallback {
    void onContinue();

    void onExit();
}
