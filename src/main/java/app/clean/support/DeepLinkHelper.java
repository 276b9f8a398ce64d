/*
 * Recognizes and opens URIs aimed at this app. One check matches both scheme and host against
 * decoded constants; the other matches only the scheme and launches an activity inside this
 * package if one resolves.
 */
package app.clean.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.core.StringDecoder;

import java.util.List;

public class DeepLinkHelper {

    /**
     * Returns true only when scheme and host both equal their decoded constants; empty or null
     * input returns false before any parsing.
     */
    public static boolean isDeepLinkUri(String uri) {
        boolean result = false;
        if (TextUtils.isEmpty(uri)) return false;
        Uri parsed = Uri.parse(uri);
        String schemeStr = parsed.getScheme();
        String hostStr = parsed.getHost();
        if (TextUtils.equals(StringDecoder.decode(""), schemeStr)) {
            if (TextUtils.equals(StringDecoder.decode(""), hostStr)) {
                result = true;
            }
        }
        return result;
    }

    public static boolean openDeepLink(Context context, String uri) {
        boolean result = false;
        if (!TextUtils.isEmpty(uri)) {
            Uri parsed = Uri.parse(uri);
            String schemeStr = parsed.getScheme();
            if (StringDecoder.decode("").equals(schemeStr)) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setData(parsed);
                intent.addCategory(StringDecoder.decode(""));
                // Limiting the intent to this package means only this app's own activities can
                // resolve it. The launch happens only when the query finds at least one match, and
                // that also decides the return value.
                intent.setPackage(context.getPackageName());
                List<ResolveInfo> list = context.getPackageManager()
                        .queryIntentActivities(intent, 0);
                if (list != null && list.size() > 0) {
                    result = true;
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }
        return result;
    }

}
