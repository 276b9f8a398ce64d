/*
 * Gives a view a rounded outline for clipping and shadows: a rounded rectangle over the view's
 * bounds, with a corner radius of half its width.
 */
package app.magnifier.drag;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        // Kotlin null checks: a null view or outline throws before any work is done.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(outline, StringDecoder.decode(""));
        // A 100x100 view gets radius 50, which makes a full circle; a non-square view does not
        // come out circular.
        outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), ((float) view.getWidth()) / 2.0f);
    }
}
