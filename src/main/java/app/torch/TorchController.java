/*
 * Drives the camera torch, either switched directly or blinked in a repeating pattern. The
 * blinking is a chain: scheduleNext() posts a TorchOnTask, which lights the torch and posts a
 * TorchOffTask. That task turns the torch off, advances delayIndex and posts the next TorchOnTask.
 * All three classes share this class's static state: delayIndex, the delays table and one
 * main-thread Handler.
 */
package app.torch;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;

import java.util.List;

import app.clean.presenter.CoroutineUtils;
import app.core.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TorchController {
    public static int delayIndex;
    public static boolean torchOn;
    /**
     * Created through MainHandlerFactory when first read; the torch tasks post to the Handler
     * obtained from it.
     */
    public static final kotlin.Lazy handler = CoroutineUtils.createLazy(MainHandlerFactory.INSTANCE);
    public static final TorchController INSTANCE = new TorchController();
    // Flash timings in milliseconds, cycled by the torch tasks
    public static final List<Long> delays = CollectionsKt.listOf(300L, 300L, 300L, 1000L, 1000L, 1000L, 300L, 300L, 300L, 3000L);

    public final Handler getHandler() {
        return (Handler) handler.getValue();
    }

    public final void scheduleNext(Context context) {
        // delayIndex is read without reduction here. TorchOffTask keeps it in 0..9 by storing it
        // modulo the list size.
        long longValue = delays.get(delayIndex).longValue();
        // The same value is both the wait before the torch lights and, passed to TorchOnTask, how
        // long it stays lit. For example, index 3 waits 1000 ms and then shines for 1000 ms.
        getHandler().postDelayed(new TorchOnTask(context, longValue), longValue);
    }

    public final void toggleTorch(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            // The flag flips before the camera is reached, so if the lookup or setTorchMode
            // throws, torchOn stays flipped.
            torchOn = !torchOn;
            Object systemService = context.getSystemService(CameraManager.class);
            if (systemService != null) {
                CameraManager cameraManager = (CameraManager) systemService;
                // Uses the first camera id; an empty list throws ArrayIndexOutOfBoundsException.
                String cameraId = cameraManager.getCameraIdList()[0];
                Intrinsics.checkNotNullExpressionValue(cameraId, StringDecoder.decode(""));
                // Below API 23 setTorchMode is unavailable, so the torch change and the message
                // are skipped while torchOn still changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cameraManager.setTorchMode(cameraId, torchOn);
                    // Shows one of two messages, chosen by the new state.
                    CoroutineUtils.showMessage(torchOn ? StringDecoder.decode("") : StringDecoder.decode(""));
                }
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        } catch (Throwable throwable) {
            // Any Throwable, including the NullPointerException above, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public final void setTorch(Context context, boolean enabled) {
        try {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Object systemService = context.getSystemService(CameraManager.class);
            if (systemService != null) {
                CameraManager cameraManager = (CameraManager) systemService;
                String cameraId = cameraManager.getCameraIdList()[0];
                Intrinsics.checkNotNullExpressionValue(cameraId, StringDecoder.decode(""));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Unlike toggleTorch, this sets the requested state without touching torchOn
                    // or showing a message.
                    cameraManager.setTorchMode(cameraId, enabled);
                }
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as CameraAccessException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
