/*
 * Lazy factory for the registration-completed screen's widgets. The $r8$classId given at
 * construction fixes which wrapper invoke creates, and every call returns a new wrapper bound to
 * the stored activity.
 */
package app.driver.ui4;

import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverRegistrationCompletedActivity;

import kotlin.jvm.functions.Function0;

public final class RegistrationCompletedViewFactory implements Function0 {
    /**
     * 0 is the page title, 1 the message, 2 the confirm button and any other value the contact
     * button.
     */
    public final /* synthetic */ int $r8$classId;
    public final DriverRegistrationCompletedActivity activity;

    public /* synthetic */ RegistrationCompletedViewFactory(DriverRegistrationCompletedActivity driverRegistrationCompletedActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = driverRegistrationCompletedActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DriverRegistrationCompletedActivity driverRegistrationCompletedActivity = this.activity;
        switch (this.$r8$classId) {
            case 0: {
                int versionUid = DriverRegistrationCompletedActivity.serialVersionUid;
                // The title and message use the text presenter, while the two buttons further down
                // use TextValueView.
                return new TextViewPresenter(driverRegistrationCompletedActivity, R.id.register_completed_page_title);
            }
            case 1: {
                int versionUid = DriverRegistrationCompletedActivity.serialVersionUid;
                return new TextViewPresenter(driverRegistrationCompletedActivity, R.id.register_completed_message);
            }
            case 2: {
                int versionUid = DriverRegistrationCompletedActivity.serialVersionUid;
                return new TextValueView(driverRegistrationCompletedActivity, R.id.register_completed_confirm_button);
            }
            // Default covers every id other than 0–2, so ids such as 3 or -1 both give the contact
            // button wrapper.
            default: {
                int versionUid = DriverRegistrationCompletedActivity.serialVersionUid;
                return new TextValueView(driverRegistrationCompletedActivity, R.id.register_completed_contact_button);
            }
        }
    }
}
