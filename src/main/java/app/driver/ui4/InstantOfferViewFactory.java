/*
 * Creates one of the instant offer screen's presenters on demand, each bound to views of that
 * activity. The constructor's index alone decides which of ten widget kinds invoke returns, so one
 * instance always yields the same kind. Indexes 0 to 8 are matched explicitly and any other value
 * shares the last branch.
 */
package app.driver.ui4;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;

import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.OfferBidButtonView;
import app.ui.widgets.OptionalViewHolder;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;

import kotlin.jvm.functions.Function0;

public final class InstantOfferViewFactory implements Function0 {
    public final int index;
    public final DriverInstantOfferActivity activity;

    public InstantOfferViewFactory(DriverInstantOfferActivity driverInstantOfferActivity, int index) {
        this.index = index;
        this.activity = driverInstantOfferActivity;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new presenter; nothing is cached here, so a caller that needs one
        // shared widget must keep the result itself.
        DriverInstantOfferActivity driverInstantOfferActivity = this.activity;
        switch (this.index) {
            // 0 is the arrival time value, 1 the arrival distance text.
            case 0:
                int i0 = DriverInstantOfferActivity.NO_FLAGS;
                return new TextValueView(driverInstantOfferActivity, R.id.offer_estimation_arrival_time);
            case 1:
                int i1 = DriverInstantOfferActivity.NO_FLAGS;
                return new TextViewPresenter(driverInstantOfferActivity, R.id.offer_estimation_arrival_distance);
            case 2:
                int i2 = DriverInstantOfferActivity.NO_FLAGS;
                // The multiplier holder gets both the text id and its icon id; the 8 is passed on
                // unchanged.
                return new OptionalViewHolder(driverInstantOfferActivity, R.id.offer_price_multiplier, R.id.offer_price_multiplier_icon, 8);
            case 3:
                int i3 = DriverInstantOfferActivity.NO_FLAGS;
                return new TextViewPresenter(driverInstantOfferActivity, R.id.offer_additional_info_text);
            case 4:
                int i4 = DriverInstantOfferActivity.NO_FLAGS;
                // Unlike the others, the bid button takes only the activity and receives no view
                // id here.
                return new OfferBidButtonView(driverInstantOfferActivity);
            case 5:
                int i5 = DriverInstantOfferActivity.NO_FLAGS;
                // 5 and 6 give plain presenters for the price multiplier and driver bonus
                // containers.
                return new BaseViewPresenter(driverInstantOfferActivity, R.id.price_multiplier_container);
            case 6:
                int i6 = DriverInstantOfferActivity.NO_FLAGS;
                return new BaseViewPresenter(driverInstantOfferActivity, R.id.offer_bonus_for_driver_container);
            case 7:
                int i7 = DriverInstantOfferActivity.NO_FLAGS;
                // 7 is the go-offline button, 8 the drive-me-home header.
                return new ToolbarLeftButton(driverInstantOfferActivity, R.id.go_offline);
            case 8:
                int i8 = DriverInstantOfferActivity.NO_FLAGS;
                return new TextViewPresenter(driverInstantOfferActivity, R.id.drive_me_home_header);
            // Index 9, or any index outside 0 to 8, yields the assigned-by-operator header.
            default:
                int i9 = DriverInstantOfferActivity.NO_FLAGS;
                return new TextViewPresenter(driverInstantOfferActivity, R.id.assigned_by_operator_header);
        }
    }
}
