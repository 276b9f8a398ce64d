/*
 * Runnable in the torch blink chain that turns the torch off and moves delayIndex to the next
 * entry of TorchController.delays. It then posts a TorchOnTask on the shared Handler after that
 * entry's delay. Together with TorchOnTask it loops through the table without end.
 */
package app.torch;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class TorchOffTask implements Runnable {
    public final Context context;

    public TorchOffTask(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Object systemService = context.getSystemService(CameraManager.class);
            if (systemService != null) {
                CameraManager cameraManager = (CameraManager) systemService;
                // Uses the first camera id; an empty id list throws.
                String cameraId = cameraManager.getCameraIdList()[0];
                Intrinsics.checkNotNullExpressionValue(cameraId, StringDecoder.decode(""));
                // Below API 23 the torch is left alone, but the chain is still rescheduled below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraManager.setTorchMode(cameraId, false);
                }
                // Increment, look up modulo the size, then store the reduced index. After entry 9
                // of 10, 10 % 10 selects entry 0 (300 ms) and delayIndex becomes 0.
                TorchController.delayIndex++;
                long longValue = TorchController.delays.get(TorchController.delayIndex % TorchController.delays.size()).longValue();
                TorchController.delayIndex = TorchController.delayIndex % TorchController.delays.size();
                ((Handler) TorchController.handler.getValue()).postDelayed(new TorchOnTask(context, longValue), longValue);
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        } catch (Throwable throwable) {
            // Camera errors such as CameraAccessException propagate unchanged and end the chain,
            // because no next task is posted.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as CameraAccessException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
