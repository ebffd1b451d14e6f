/*
 * WebView client for the checkout page; both overrides only call super, so loading and error
 * handling behave as in the default WebViewClient.
 */
package com.elnevex.android.feature.printing.checkout;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CheckoutWebViewClient extends WebViewClient {

    CheckoutWebViewClient() {
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }
}
