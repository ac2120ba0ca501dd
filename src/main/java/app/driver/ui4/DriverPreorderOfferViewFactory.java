/*
 * Creates one of the preorder offer screen's presenters on demand, each bound to a view id in that
 * activity. As a Function0, invoke takes no arguments, so the widget chosen depends only on the
 * index given to the constructor.
 */
package app.driver.ui4;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;

import app.ui.widgets.OptionalViewHolder;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;

import kotlin.jvm.functions.Function0;

public final class DriverPreorderOfferViewFactory implements Function0 {
    public final int index;
    public final DriverPreorderOfferActivity activity;

    public DriverPreorderOfferViewFactory(DriverPreorderOfferActivity driverPreorderOfferActivity, int index) {
        this.index = index;
        this.activity = driverPreorderOfferActivity;
    }

    /**
     * Each call builds a new presenter; nothing is cached, so repeated calls yield separate
     * objects over the same view.
     */
    @Override
    public final Object invoke() {
        DriverPreorderOfferActivity driverPreorderOfferActivity = this.activity;
        // Index 0 gives the toolbar icon, 1 the additional info text, 2 the see-later button.
        switch (this.index) {
            case 0:
                int i0 = DriverPreorderOfferActivity.serialVersionUid;
                return new ToolbarLeftButton(driverPreorderOfferActivity, R.id.offer_toolbar_icon);
            case 1:
                int i1 = DriverPreorderOfferActivity.serialVersionUid;
                return new TextViewPresenter(driverPreorderOfferActivity, R.id.offer_additional_info_text);
            case 2:
                int i2 = DriverPreorderOfferActivity.serialVersionUid;
                return new TextValueView(driverPreorderOfferActivity, R.id.offer_see_later);
            // Any other index, including 3 or a negative one, lands here and yields the date
            // holder; null and 12 are passed to OptionalViewHolder unchanged.
            default:
                int i3 = DriverPreorderOfferActivity.serialVersionUid;
                return new OptionalViewHolder(driverPreorderOfferActivity, R.id.offer_date, null, 12);
        }
    }
}
