/*
 * Creates one of the promo screen's presenters on demand, bound to a view id of that activity. The
 * constructor's index alone picks the widget, so each instance always builds the same kind.
 */
package app.driver.ui4;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverPromoActivity;

import app.ui.widgets.AvatarView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

import kotlin.jvm.functions.Function0;

public final class PromoViewFactory implements Function0 {
    public final int index;
    public final DriverPromoActivity activity;

    public PromoViewFactory(DriverPromoActivity driverPromoActivity, int index) {
        this.index = index;
        this.activity = driverPromoActivity;
    }

    @Override
    public final Object invoke() {
        // Every invoke builds a fresh presenter; nothing is cached.
        DriverPromoActivity driverPromoActivity = this.activity;
        // 0 gives the title, 1 the message, 2 the try-it button.
        switch (this.index) {
            case 0:
                int i0 = DriverPromoActivity.serialVersionUid;
                return new TextViewPresenter(driverPromoActivity, R.id.promo_title);
            case 1:
                int i1 = DriverPromoActivity.serialVersionUid;
                return new TextViewPresenter(driverPromoActivity, R.id.promo_message);
            case 2:
                int i2 = DriverPromoActivity.serialVersionUid;
                return new TextValueView(driverPromoActivity, R.id.promo_try_it_button);
            // Any other index, 3 or beyond, yields the image view, so no index fails.
            default:
                int i3 = DriverPromoActivity.serialVersionUid;
                return new AvatarView(driverPromoActivity, R.id.promo_image);
        }
    }
}
