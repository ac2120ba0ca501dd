/*
 * Creates one of the enter-amount screen's presenters on demand, bound to a view id of that
 * activity. The index fixed at construction is the only input, so each instance always builds the
 * same kind of widget.
 */
package app.driver.ui4;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverEnterAmountActivity;

import app.ui.widgets.TextFieldPresenter;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

import kotlin.jvm.functions.Function0;

public final class EnterAmountViewFactory implements Function0 {
    public final int index;
    public final DriverEnterAmountActivity activity;

    public EnterAmountViewFactory(DriverEnterAmountActivity driverEnterAmountActivity, int index) {
        this.index = index;
        this.activity = driverEnterAmountActivity;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a fresh presenter; nothing is stored between calls.
        DriverEnterAmountActivity driverEnterAmountActivity = this.activity;
        // Index 0 yields the page title and 1 the editable custom amount field.
        switch (this.index) {
            case 0:
                int i0 = DriverEnterAmountActivity.NO_FLAGS;
                return new TextViewPresenter(driverEnterAmountActivity, R.id.driver_enter_amount_page_title);
            case 1:
                int i1 = DriverEnterAmountActivity.NO_FLAGS;
                return new TextFieldPresenter(driverEnterAmountActivity, R.id.driver_enter_amount_custom_amount);
            // Every other index, 2 or otherwise, yields the done button, so an out-of-range index
            // never fails.
            default:
                int i2 = DriverEnterAmountActivity.NO_FLAGS;
                return new TextValueView(driverEnterAmountActivity, R.id.driver_enter_amount_done_button);
        }
    }
}
