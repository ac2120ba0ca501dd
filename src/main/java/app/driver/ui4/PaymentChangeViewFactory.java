/*
 * Creates one of the payment change screen's presenters on demand, bound to a view id of that
 * activity. The index set in the constructor is the only input, so one instance always builds the
 * same kind of widget.
 */
package app.driver.ui4;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;

import app.ui.widgets.TextFieldPresenter;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

import kotlin.jvm.functions.Function0;

public final class PaymentChangeViewFactory implements Function0 {
    public final int index;
    public final DriverPaymentChangeActivity activity;

    public PaymentChangeViewFactory(DriverPaymentChangeActivity driverPaymentChangeActivity, int index) {
        this.index = index;
        this.activity = driverPaymentChangeActivity;
    }

    @Override
    public final Object invoke() {
        // A new presenter is built on every invoke; nothing is kept between calls.
        DriverPaymentChangeActivity driverPaymentChangeActivity = this.activity;
        // 0 gives the title and 1 the message text, both read-only presenters.
        switch (this.index) {
            case 0:
                int i0 = DriverPaymentChangeActivity.serialVersionUid;
                return new TextViewPresenter(driverPaymentChangeActivity, R.id.payment_change_title);
            case 1:
                int i1 = DriverPaymentChangeActivity.serialVersionUid;
                return new TextViewPresenter(driverPaymentChangeActivity, R.id.payment_change_message);
            // Index 2 is the only editable field, the amount input.
            case 2:
                int i2 = DriverPaymentChangeActivity.serialVersionUid;
                return new TextFieldPresenter(driverPaymentChangeActivity, R.id.payment_change_amount);
            // Any other index, 3 or out of range, yields the confirm button rather than failing.
            default:
                int i3 = DriverPaymentChangeActivity.serialVersionUid;
                return new TextValueView(driverPaymentChangeActivity, R.id.payment_change_confirm_button);
        }
    }
}
