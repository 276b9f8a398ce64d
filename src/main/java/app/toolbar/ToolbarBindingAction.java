/*
 * Kotlin function object that configures an inflated SpringToolbarBinding. It sets the title text,
 * shows or removes the back button, optionally tints it white, and wires it to a BackClickListener
 * for the given activity. All four settings are fixed at construction.
 */
package app.toolbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.solroto.widget.databinding.SpringToolbarBinding;

import app.core.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarBindingAction extends Lambda implements Function1 {
    public final Activity activity;
    public final boolean showBack;
    public final boolean tintBack;
    public final String text;

    public ToolbarBindingAction(String text, boolean showBack, boolean tintBack, Activity activity) {
        super(1);
        this.text = text;
        this.showBack = showBack;
        this.tintBack = tintBack;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 entry point. An argument that is not a SpringToolbarBinding throws
        // ClassCastException, and the result is always Unit.
        invoke((SpringToolbarBinding) o);
        return Unit.INSTANCE;
    }

    public void invoke(SpringToolbarBinding springToolbarBinding) {
        Intrinsics.checkNotNullParameter(springToolbarBinding, StringDecoder.decode(""));
        springToolbarBinding.title.setText(this.text);
        View view = springToolbarBinding.back;
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        // Uses GONE rather than INVISIBLE, so a hidden back button takes no layout space.
        view.setVisibility(this.showBack ? View.VISIBLE : View.GONE);
        // When tintBack is false, any existing color filter on the button is left as it is.
        if (this.tintBack) {
            springToolbarBinding.back.setColorFilter(Color.WHITE);
        }
        // The click listener is attached even when the button is hidden.
        springToolbarBinding.back.setOnClickListener(new BackClickListener(this.activity));
    }
}
