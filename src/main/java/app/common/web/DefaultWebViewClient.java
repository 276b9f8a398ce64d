package app.common.web;

import android.webkit.WebViewClient;

/**
 * Keeps links opened inside the WebView.
 */
public class DefaultWebViewClient extends WebViewClient {
}
