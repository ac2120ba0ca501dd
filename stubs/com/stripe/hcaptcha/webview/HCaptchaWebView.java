// Stands in for hCaptcha's web view (Stripe's com.stripe.hcaptcha.webview.HCaptchaWebView; the SDK is
// not served here): the WebView the challenge page runs in, with its JavaScript bridges.
package com.stripe.hcaptcha.webview;

import android.content.Context;
import android.webkit.WebView;

public class HCaptchaWebView extends WebView {
    public HCaptchaWebView(Context context) {
        super(context);
    }
}
