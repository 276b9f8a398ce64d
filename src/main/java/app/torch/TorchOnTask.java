/*
 * Runnable in the torch blink chain that lights the torch and, after delayMillis, posts a
 * TorchOffTask on the shared Handler. delayMillis is the same table entry that delayed this task,
 * so each flash lasts as long as the dark gap before it.
 */
package app.torch;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class TorchOnTask implements Runnable {
    public final Context context;
    /**
     * Set by the scheduler from TorchController.delays; used here only as the lit duration.
     */
    public final long delayMillis;

    public TorchOnTask(Context context, long delayMillis) {
        this.context = context;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Context context = this.context;
            long delayMillis = this.delayMillis;
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Object systemService = context.getSystemService(CameraManager.class);
            if (systemService != null) {
                CameraManager cameraManager = (CameraManager) systemService;
                // Uses the first camera id; an empty id list throws.
                String cameraId = cameraManager.getCameraIdList()[0];
                Intrinsics.checkNotNullExpressionValue(cameraId, StringDecoder.decode(""));
                // Below API 23 the torch is never lit, yet the TorchOffTask is still posted, which
                // keeps the chain running.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraManager.setTorchMode(cameraId, true);
                }
                ((Handler) TorchController.handler.getValue()).postDelayed(new TorchOffTask(context), delayMillis);
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        } catch (Throwable throwable) {
            // A failure before the post ends the chain, since no TorchOffTask is queued.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as CameraAccessException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
