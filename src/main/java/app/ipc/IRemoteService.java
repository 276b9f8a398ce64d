/*
 * Binder interface skeleton. Stub is the abstract service-side Binder that also implements the
 * interface. Its nested Proxy wraps a remote IBinder and returns it from asBinder(). No
 * transaction methods are declared.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IRemoteService extends IInterface {
    public static abstract class Stub extends Binder implements IRemoteService {
        public static final int DEFAULT_FLAGS = 0;

        public static class Proxy implements IRemoteService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
