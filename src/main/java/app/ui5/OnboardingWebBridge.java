/*
 * JavaScript bridge for the onboarding page in WebBrowserActivity: when the page reports
 * completion, every callback of the modal activity gets ActionDispatcher action 11.
 */
package app.ui5;

import android.webkit.JavascriptInterface;

import app.actions2.ActionDispatcher;
import app.sheet.BaseModalActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;

public final class OnboardingWebBridge {
    public final WebBrowserActivity activity;

    public OnboardingWebBridge(WebBrowserActivity webBrowserActivity) {
        this.activity = webBrowserActivity;
    }

    @JavascriptInterface
    public final void onOnboardingRequestCompleted() {
        BaseModalActivity baseModalActivity = this.activity;
        // Calls that arrive after the activity has started finishing are dropped.
        if (baseModalActivity.isFinishing()) {
            return;
        }
        baseModalActivity.forEachCallback(new ActionDispatcher(11));
    }
}
