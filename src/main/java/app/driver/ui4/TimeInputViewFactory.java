/*
 * Lazy factory for the time-input screen, where $r8$classId chooses among the title, the button
 * and the edit field, and each invoke creates a new wrapper bound to the stored activity.
 */
package app.driver.ui4;

import app.ui.widgets.TextFieldPresenter;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;

import kotlin.jvm.functions.Function0;

public final class TimeInputViewFactory implements Function0 {
    /**
     * 0 is the title, 1 the button, and any other value the edit field.
     */
    public final /* synthetic */ int $r8$classId;
    public final DriverTimeInputActivity activity;

    public /* synthetic */ TimeInputViewFactory(DriverTimeInputActivity driverTimeInputActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = driverTimeInputActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DriverTimeInputActivity driverTimeInputActivity = this.activity;
        switch (this.$r8$classId) {
            case 0: {
                int defaultIndex = DriverTimeInputActivity.DEFAULT_INDEX;
                return new TextViewPresenter(driverTimeInputActivity, R.id.time_input_title);
            }
            case 1: {
                int defaultIndex = DriverTimeInputActivity.DEFAULT_INDEX;
                // The button uses TextValueView, while the title above uses the read-only
                // presenter.
                return new TextValueView(driverTimeInputActivity, R.id.time_input_button);
            }
            // Every id other than 0 and 1 lands here, so the editable field is the fallback
            // wrapper.
            default: {
                int defaultIndex = DriverTimeInputActivity.DEFAULT_INDEX;
                return new TextFieldPresenter(driverTimeInputActivity, R.id.time_input_edit);
            }
        }
    }
}
