package app.magnifier.drag;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.core.StringDecoder;
import n.t.c.j_2;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        j_2.e(view, StringDecoder.decode(""));
        j_2.e(outline, StringDecoder.decode(""));
        outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), ((float) view.getWidth()) / 2.0f);
    }
}
