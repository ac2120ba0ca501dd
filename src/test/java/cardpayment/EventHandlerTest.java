package cardpayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 3-D Secure page reaches the web view of every screen that attaches, also after a rotation. */
@RunWith(RobolectricTestRunner.class)
public class EventHandlerTest {

    private static WebView screen(EventHandler page) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        webView.setId(R.id.card_3d_secure_webview);
        activity.setContentView(webView);
        page.attach(activity);
        return webView;
    }

    @Test
    public void theRecreatedScreenLoadsThePageAgain() {
        EventHandler page = new EventHandler(null);
        page.pageUrl = "https://bank.example/3ds";
        WebView first = screen(page);
        assertEquals("https://bank.example/3ds", shadowOf(first).getLastLoadedUrl());

        // rotation: the old screen is released, the new one attached
        page.release(first.getContext());
        WebView second = screen(page);
        assertEquals("https://bank.example/3ds", shadowOf(second).getLastLoadedUrl());
    }
}
