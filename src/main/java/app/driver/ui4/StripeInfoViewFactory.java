/*
 * Lazy factory for the widgets of the driver info screen with two buttons. The $r8$classId set at
 * construction chooses the wrapper, and invoke returns a new one bound to the stored activity on
 * every call.
 */
package app.driver.ui4;

import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;

import kotlin.jvm.functions.Function0;

public final class StripeInfoViewFactory implements Function0 {
    /**
     * 0 is the page title, 1 the main text, 2 the secondary text, 3 the main button and any other
     * value the secondary button.
     */
    public final /* synthetic */ int $r8$classId;
    public final DriverStripeInfoActivity activity;

    public /* synthetic */ StripeInfoViewFactory(DriverStripeInfoActivity driverStripeInfoActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = driverStripeInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DriverStripeInfoActivity driverstripeinfoactivity = this.activity;
        switch (this.$r8$classId) {
            case 0: {
                int defaultIndex = DriverStripeInfoActivity.DEFAULT_INDEX;
                // The three text ids use the read-only text presenter, while the buttons from case
                // 3 on use TextValueView.
                return new TextViewPresenter(driverstripeinfoactivity, R.id.driver_stripe_info_page_title);
            }
            case 1: {
                int defaultIndex = DriverStripeInfoActivity.DEFAULT_INDEX;
                return new TextViewPresenter(driverstripeinfoactivity, R.id.driver_stripe_info_main_text);
            }
            case 2: {
                int defaultIndex = DriverStripeInfoActivity.DEFAULT_INDEX;
                return new TextViewPresenter(driverstripeinfoactivity, R.id.driver_stripe_info_secondary_text);
            }
            case 3: {
                int defaultIndex = DriverStripeInfoActivity.DEFAULT_INDEX;
                // The main and secondary buttons share a wrapper type and differ only in view id.
                return new TextValueView(driverstripeinfoactivity, R.id.driver_stripe_info_main_button);
            }
            // Every id outside 0–3 reaches this branch and gives the secondary button.
            default: {
                int defaultIndex = DriverStripeInfoActivity.DEFAULT_INDEX;
                return new TextValueView(driverstripeinfoactivity, R.id.driver_stripe_info_secondary_button);
            }
        }
    }
}
