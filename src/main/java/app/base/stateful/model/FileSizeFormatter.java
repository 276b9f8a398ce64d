package app.base.stateful.model;

/**
 * The result of a load: the value on success, the error on failure.
 */
public final class FileSizeFormatter<T> {
    public final T value;
    public final Throwable error;

    public FileSizeFormatter(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public final boolean isSuccess() {
        return error == null;
    }

    public final boolean isFailure() {
        return error != null;
    }
}
