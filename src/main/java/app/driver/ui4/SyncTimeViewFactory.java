/*
 * Lazy factory for the time-sync screen's widgets: each instance holds one $r8$classId, and invoke
 * builds the matching wrapper for the stored activity, returning a new object each time.
 */
package app.driver.ui4;

import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;

import kotlin.jvm.functions.Function0;

public final class SyncTimeViewFactory implements Function0 {
    /**
     * 0 is the toolbar progress, 1 the message, 2 the correct time, 3 the correct timezone, 4 the
     * incorrect timezone, 5 the settings button and any other value the verify-again button.
     */
    public final /* synthetic */ int $r8$classId;
    public final DriverSyncTimeActivity activity;

    public /* synthetic */ SyncTimeViewFactory(DriverSyncTimeActivity driverSyncTimeActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = driverSyncTimeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DriverSyncTimeActivity driverSyncTimeActivity = this.activity;
        switch (this.$r8$classId) {
            case 0: {
                int defaultIndex = DriverSyncTimeActivity.DEFAULT_INDEX;
                // The progress indicator gets only the base presenter, with no text handling.
                return new BaseViewPresenter(driverSyncTimeActivity, R.id.sync_time_toolbar_progress);
            }
            case 1: {
                int defaultIndex = DriverSyncTimeActivity.DEFAULT_INDEX;
                // Cases 1–4 all show text through the same presenter type, and only their view ids
                // differ.
                return new TextViewPresenter(driverSyncTimeActivity, R.id.sync_time_message);
            }
            case 2: {
                int defaultIndex = DriverSyncTimeActivity.DEFAULT_INDEX;
                return new TextViewPresenter(driverSyncTimeActivity, R.id.sync_time_correct_time);
            }
            case 3: {
                int defaultIndex = DriverSyncTimeActivity.DEFAULT_INDEX;
                return new TextViewPresenter(driverSyncTimeActivity, R.id.sync_time_correct_timezone);
            }
            case 4: {
                int defaultIndex = DriverSyncTimeActivity.DEFAULT_INDEX;
                return new TextViewPresenter(driverSyncTimeActivity, R.id.sync_time_incorrect_timezone);
            }
            case 5: {
                int defaultIndex = DriverSyncTimeActivity.DEFAULT_INDEX;
                // The two buttons use TextValueView, so they differ from the plain text views
                // above.
                return new TextValueView(driverSyncTimeActivity, R.id.sync_time_button_settings);
            }
            // Any id outside 0–5, such as 6 or -1, yields the verify-again button.
            default: {
                int defaultIndex = DriverSyncTimeActivity.DEFAULT_INDEX;
                return new TextValueView(driverSyncTimeActivity, R.id.sync_time_button_verify_again);
            }
        }
    }
}
