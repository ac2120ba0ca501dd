/*
 * JavaScript bridge for a WebView showing the 3-D Secure page: when the page reports completion,
 * every callback of the modal activity gets ActionDispatcher action 9.
 */
package app.ui5;

import android.webkit.JavascriptInterface;

import app.actions2.ActionDispatcher;
import app.sheet.BaseModalActivity;
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity;

public final class Card3DSecureBridge {
    public final Card3DSecureActivity activity;

    public Card3DSecureBridge(Card3DSecureActivity card3DSecureActivity) {
        this.activity = card3DSecureActivity;
    }

    @JavascriptInterface
    public final void on3dsRequestCompleted() {
        BaseModalActivity baseModalActivity = this.activity;
        // Calls that arrive after the activity has started finishing are dropped.
        if (baseModalActivity.isFinishing()) {
            return;
        }
        baseModalActivity.forEachCallback(new ActionDispatcher(9));
    }
}
