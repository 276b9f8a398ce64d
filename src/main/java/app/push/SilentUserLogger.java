/*
 * Singleton for the push SDK's user-log hook that discards every message it receives.
 */
package app.push;

import com.igexin.sdk.IUserLoggerInterface;

public final class SilentUserLogger implements IUserLoggerInterface {
    public static final SilentUserLogger INSTANCE = new SilentUserLogger();

    @Override // com.igexin.sdk.IUserLoggerInterface
    public final void log(String message) {
    }
}
