// Stand-in for the AnyThink/TopOn ad SDK (com.anythink.nativead.api.ATNativeImageView; not served here): an
// ImageView that would load an ad image from a URL; the stand-in only records the URL.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {

    private String imageUrl;

    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        this.imageUrl = url;
    }
}
