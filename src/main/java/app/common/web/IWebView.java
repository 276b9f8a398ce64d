package app.common.web;

import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

/**
 * A screen that hosts a WebView: supplies its clients, settings and container, and hears its progress and title.
 */
public interface IWebView {
    WebChromeClient createWebChromeClient();

    WebViewClient createWebViewClient();

    void initWebViewSettings(WebSettings settings);

    ViewGroup requireWebViewContainer();

    void onProgressChanged(int progress);

    void onReceivedTitle(String title);
}
