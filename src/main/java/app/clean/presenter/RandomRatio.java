package app.clean.presenter;

/**
 * Holder of the answer type of the "delete the selected files?" dialogs.
 */
public final class RandomRatio {

    public interface Callback {
        void confirm();

        void cancel();
    }
}
