/*
 * Chrome client that, after the default WebChromeClient handling, forwards each progress value (0
 * to 100) and each received page title to the hosting IWebView.
 */
package app.common.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes the page's loading progress and title on to its screen.
 */
public class DefaultWebChromeClient extends WebChromeClient {
    /**
     * Host screen that receives the forwarded events.
     */
    private final IWebView webView;

    public DefaultWebChromeClient(IWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        webView.onProgressChanged(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        webView.onReceivedTitle(title);
    }
}
