/*
 * Handles a tap on the pop-up. When the activity has a non-empty urlSchema, it dismisses the popup
 * window, replaces urlSchema with a decoded string, opens that string as a deep link when
 * DeepLinkHelper accepts it, and finishes the activity.
 */
package app.poppush;

import android.text.TextUtils;
import android.view.View;

import app.clean.support.DeepLinkHelper;
import app.core.StringDecoder;

import com.solroto.clean.ui.localpush.PopPushActivity;

public final class PopPushClickListener implements View.OnClickListener {
    public final PopPushActivity activity;

    public PopPushClickListener(PopPushActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PopPushActivity activity = this.activity;
        // A null or empty urlSchema makes the tap do nothing.
        if (!TextUtils.isEmpty(activity.urlSchema)) {
            activity.mPopupWindow.dismiss();
            activity.urlSchema = StringDecoder.decode("");
            // The new value is checked again, because the emptiness check above applied to the old
            // value.
            if (!TextUtils.isEmpty(activity.urlSchema) && DeepLinkHelper.isDeepLinkUri(activity.urlSchema)) {
                DeepLinkHelper.openDeepLink(activity, activity.urlSchema);
            }
            activity.finish();
        }
    }
}
