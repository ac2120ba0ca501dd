// Stands in for hCaptcha's web view helper (Stripe's com.stripe.hcaptcha.webview.HCaptchaWebViewHelper;
// not served here), as app.task2.AsyncTaskRunner kind 0 reads it: the web view the challenge runs in.
package captcha;

import android.webkit.WebView;

public class WebViewHelper {
    public final WebView webView;

    public WebViewHelper(WebView webView) {
        this.webView = webView;
    }
}
