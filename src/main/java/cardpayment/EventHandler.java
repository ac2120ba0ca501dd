package cardpayment;

import android.app.Activity;
import android.webkit.WebView;

import app.binding4.Observer;

import com.movi.taxi.partner.R;

/**
 * The 3-D Secure page of {@link CardPaymentPresenter} (its Cancel3dsEvent 1 and 2 messages, the
 * page's URL or its inline body): registered on the presenter, it gets the screen's activity
 * (Card3DSecureActivity) while one is attached and shows the page in the activity's web view
 * (card_3d_secure_webview). The presenter sets the page and clears {@link #completed} before
 * {@link #show()}; a page not yet shown when no activity is attached is shown once one attaches.
 */
public final class EventHandler implements Observer {
    public final CardPaymentPresenter presenter;
    /** The page's URL (OPEN_URL); null when an inline body is shown. */
    public String pageUrl;
    /** The page's HTML body (OPEN_PAGE_BODY); null when a URL is shown. */
    public String pageContent;
    /** Whether the current page has been loaded into the web view. */
    public boolean completed;
    private Activity activity;

    public EventHandler(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void attach(Object view) {
        activity = (Activity) view;
        show();
    }

    @Override
    public void release(Object view) {
        activity = null;
        completed = false;
    }

    /** Loads the current page into the attached activity's web view, once. */
    public void show() {
        if (activity == null || completed) {
            return;
        }
        WebView webView = activity.findViewById(R.id.card_3d_secure_webview);
        if (pageUrl != null) {
            webView.loadUrl(pageUrl);
        } else if (pageContent != null) {
            webView.loadDataWithBaseURL(null, pageContent, "text/html", "UTF-8", null);
        } else {
            return;
        }
        completed = true;
    }
}
