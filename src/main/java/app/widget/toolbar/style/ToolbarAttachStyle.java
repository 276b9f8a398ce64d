package app.widget.toolbar.style;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/* How a screen's toolbar joins its content view */
public interface ToolbarAttachStyle {
    void attach(Activity activity, View toolbar, int topMargin);

    final class Companion {
        /* the toolbar in a column above the content, topMargin below the top of the window; no toolbar, no change */
        public static final ToolbarAttachStyle DEFAULT = (activity, toolbar, topMargin) -> {
            if (toolbar == null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            View page = content.getChildAt(0);
            content.removeView(page);
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = topMargin;
            column.addView(toolbar, params);
            column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            content.addView(column, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        };
    }
}
