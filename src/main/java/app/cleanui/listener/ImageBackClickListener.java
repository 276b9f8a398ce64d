/*
 * Back-button handler for the image screen. It reads the previous entry's name from ActivityStack,
 * guarding against a null name, and then always finishes the activity.
 */
package app.cleanui.listener;

import android.view.View;

import app.core.StringDecoder;
import app.core2.ActivityStack;

import com.solroto.clean.ui.main.activity.ImageActivity;

public final class ImageBackClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageBackClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (ActivityStack.getInstance().getPreviousName() != null && ActivityStack.getInstance().getPreviousName().contains(StringDecoder.decode(""))) {
            StringDecoder.decode("");
        }
        activity.finish();
    }
}
