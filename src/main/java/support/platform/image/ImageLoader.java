package support.platform.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture (path or URL) into an ImageView with Glide.
 */
public final class ImageLoader {

    /* mask bits 2, 4 and 8: placeholder, error and options take their defaults, none */
    public static void load(ImageView imageView, String url, Drawable placeholder, Drawable error, RequestOptions options, int mask) {
        if ((mask & 2) != 0) placeholder = null;
        if ((mask & 4) != 0) error = null;
        if ((mask & 8) != 0) options = null;
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).placeholder(placeholder).error(error);
        if (options != null) {
            request = request.apply(options);
        }
        request.into(imageView);
    }
}
