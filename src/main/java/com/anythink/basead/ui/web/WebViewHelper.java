/*
 * Static helpers for Android WebViews that pause loading, install a chrome client confirming every
 * JavaScript dialog, and set cookie acceptance from PrivacySettings. The methods share no fields.
 * The cookie methods act on the process-wide CookieManager singleton, so their settings reach
 * every WebView.
 */
package com.anythink.basead.ui.web;

import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.adsdk.core.format.model.AdSdkManager;
import sdk.core.common.config.base.PrivacySettings;

public final class WebViewHelper {
    /**
     * With shouldStop false, only onPause runs. With true, loading halts and loadUrl gets an empty
     * string first.
     */
    private static void stopAndPause(WebView webView, boolean shouldStop) {
        if (shouldStop) {
            webView.stopLoading();
            webView.loadUrl("");
        }
        webView.onPause();
    }

    /**
     * Applies only to the given view, using PrivacySettings for that view's context.
     */
    private static void setThirdPartyCookies(WebView webView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, PrivacySettings.getInstance(webView.getContext()).allowsCookies());
    }

    /**
     * Replaces any chrome client already on the view. Returning true marks each dialog handled, so
     * no native dialog shows.
     */
    public static void allowJsDialogs(WebView jsDialogWebView) {
        /* 自动确认所有JS弹窗，避免页面被弹窗阻塞 */
        jsDialogWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                jsResult.confirm();
                return true;
            }

            @Override
            public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                jsResult.confirm();
                return true;
            }

            @Override
            public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
                jsPromptResult.confirm();
                return true;
            }

            @Override
            public final boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
                jsResult.confirm();
                return true;
            }
        });
    }

    /**
     * Reads PrivacySettings through the SDK manager's context, not a WebView's.
     */
    private static void configureCookies() {
        CookieManager instance = CookieManager.getInstance();
        if (PrivacySettings.getInstance(AdSdkManager.getInstance().context).allowsCookies()) {
            instance.setAcceptCookie(true);
            CookieManager.setAcceptFileSchemeCookies(true);
            return;
        }
        instance.setAcceptCookie(false);
        CookieManager.setAcceptFileSchemeCookies(false);
        // Null callbacks remove cookies without notification. flush then writes the cleared store.
        instance.removeSessionCookies(null);
        instance.removeAllCookies(null);
        instance.flush();
    }
}
