/*
 * JavaScript bridge for a WebView's delivery page: when the page reports completion, every
 * callback of the modal activity gets ActionDispatcher action 10.
 */
package app.ui5;

import android.webkit.JavascriptInterface;

import app.actions2.ActionDispatcher;
import app.sheet.BaseModalActivity;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;

public final class DeliveryBridge {
    public final CustomIntegrationActivity activity;

    public DeliveryBridge(CustomIntegrationActivity customIntegrationActivity) {
        this.activity = customIntegrationActivity;
    }

    @JavascriptInterface
    public final void onDeliveryCompleted() {
        BaseModalActivity baseModalActivity = this.activity;
        // Calls that arrive after the activity has started finishing are dropped, so no callback
        // runs for a screen that is closing.
        if (baseModalActivity.isFinishing()) {
            return;
        }
        baseModalActivity.forEachCallback(new ActionDispatcher(10));
    }
}
