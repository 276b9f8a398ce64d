// Stand-in for UIWidget's com.aries.ui.view.radius.RadiusTextView (a TextView with rounded-corner
// backgrounds; library not served here): a plain TextView, the only part the callers use.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {

    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
