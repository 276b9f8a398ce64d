/*
 * Shows a web page in a WebView filling the binding's root layout, under a title bar whose text,
 * like the page URL, comes from ExtraDelegate properties. The WebView is built lazily on the first
 * getWebView call, which onCreate makes to load the URL. WebViewCreator adds it to the container
 * and wires in the chrome client, view client and settings from this class's IWebView methods.
 * Back presses walk the page history before leaving. onDestroy stops, detaches and destroys
 * WebViews found in the container.
 */
package com.solroto.magnifier.module.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.web.DefaultWebChromeClient;
import app.common.web.DefaultWebViewClient;
import app.common.web.IWebView;
import app.core.StringDecoder;
import app.clean.presenter.CoroutineUtils;
import app.delegate.ExtraDelegate;

import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.databinding.MfActivitySimpleWebviewBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class MyWebViewActivity extends BindingActivity<MfActivitySimpleWebviewBinding> implements IWebView {

    /**
     * Property references for the two delegates, index 0 for the title and 1 for the URL, passed
     * as the property argument to ExtraDelegate.getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    private final ExtraDelegate titleDelegate = CoroutineUtils.extra(StringDecoder.decode(""));
    private final ExtraDelegate urlDelegate = CoroutineUtils.extra(StringDecoder.decode(""));
    /**
     * Lazy holder whose first read runs WebViewCreator, so the WebView is created and added to the
     * layout only once.
     */
    private final Lazy webViewDelegate;

    private String getTitleText() {
        return (String) this.titleDelegate.getValue(this, $$delegatedProperties[0]);
    }

    private String getUrl() {
        return (String) this.urlDelegate.getValue(this, $$delegatedProperties[1]);
    }

    private WebView getWebView() {
        return (WebView) this.webViewDelegate.getValue();
    }

    public MyWebViewActivity() {
        super();
        WebViewCreator webViewCreator = new WebViewCreator();
        // The lazy is set up in the constructor because WebViewCreator is an inner class that
        // needs this instance, but the view is built only on first access.
        this.webViewDelegate = CoroutineUtils.lazy(webViewCreator);
    }

    @Override
    public View createToolbar() {
        String str = getTitleText();
        // A missing title falls back to an empty string so the title bar is still created.
        if (str == null) {
            str = "";
        }
        return CoroutineUtils.createTitleBar(this, str, false, false, 6);
    }

    @Override
    public WebChromeClient createWebChromeClient() {
        return new DefaultWebChromeClient(this);
    }

    @Override
    public WebViewClient createWebViewClient() {
        return new DefaultWebViewClient();
    }

    @Override
    public void initWebViewSettings(WebSettings settings) {
        CoroutineUtils.applyWebViewSettings(this, settings);
    }

    @Override
    public ViewGroup requireWebViewContainer() {
        // The binding root is both the parent WebViewCreator adds to and the container onDestroy
        // scans, so both must resolve to this same view.
        ConstraintLayout constraintLayout = getBinding().getRoot();
        return constraintLayout;
    }

    @Override
    public void onBackPressed() {
        // Back first steps through page history, and falls back to the default handling only when
        // no earlier page remains.
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first read builds the WebView inside the container, after super.onCreate has run. A
        // null URL is loaded as an empty string.
        WebView webView = getWebView();
        String str = getUrl();
        if (str == null) {
            str = "";
        }
        webView.loadUrl(str);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tear down every WebView placed in the container
        ViewGroup container = requireWebViewContainer();
        int childCount = container.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            if (child instanceof WebView) {
                WebView webView = (WebView) child;
                // Loading stops and history is cleared before the view leaves the hierarchy.
                // destroy comes last because a WebView should be detached before it is destroyed
                // and must not be used afterwards.
                webView.stopLoading();
                webView.clearHistory();
                container.removeView(child);
                webView.removeAllViews();
                webView.destroy();
            }
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        // Progress is not shown on this screen
    }

    @Override
    public void onReceivedTitle(String title) {
        // The toolbar keeps the title passed to the activity
    }

    private final class WebViewCreator extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            IWebView webActivity = MyWebViewActivity.this;
            WebView webView;
            ViewGroup webViewContainer = webActivity.requireWebViewContainer();
            webView = new WebView(webViewContainer.getContext());
            // -1 is MATCH_PARENT for both width and height, so the WebView fills the container.
            webViewContainer.addView(webView, new ViewGroup.LayoutParams(-1, -1));
            webView.setWebChromeClient(webActivity.createWebChromeClient());
            WebViewClient webViewClient = webActivity.createWebViewClient();
            // A null client is skipped, which leaves the WebView's built-in handling in place.
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            WebSettings webSettings = webView.getSettings();
            // The settings go through initWebViewSettings, which hands them to
            // CoroutineUtils.applyWebViewSettings.
            webActivity.initWebViewSettings(webSettings);
            return webView;
        }

        public WebViewCreator() {
            super(0);
        }
    }

    static {
        // Both references are built once when the class loads. Their order must match the indexes
        // the title and URL getters read.
        final KProperty[] properties = new KProperty[2];
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(MyWebViewActivity.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties[0] = Reflection.property1(titleProperty);
        PropertyReference1Impl urlProperty = new PropertyReference1Impl(MyWebViewActivity.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
        properties[1] = Reflection.property1(urlProperty);
        $$delegatedProperties = properties;
    }
}
