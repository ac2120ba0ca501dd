/*
 * Lazy factory for the report-unpaid screen: one instance per $r8$classId, and each invoke builds
 * a new wrapper for the chosen view of the stored activity.
 */
package app.driver.ui4;

import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity;

import kotlin.jvm.functions.Function0;

public final class ReportUnpaidViewFactory implements Function0 {
    /**
     * 0 is the title, 1 the details text, 2 the comment field and any other value the send button.
     */
    public final /* synthetic */ int $r8$classId;
    public final DriverReportUnpaidActivity activity;

    public /* synthetic */ ReportUnpaidViewFactory(DriverReportUnpaidActivity driverReportUnpaidActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = driverReportUnpaidActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DriverReportUnpaidActivity driverReportUnpaidActivity = this.activity;
        switch (this.$r8$classId) {
            case 0: {
                int versionUid = DriverReportUnpaidActivity.serialVersionUid;
                return new TextViewPresenter(driverReportUnpaidActivity, R.id.report_unpaid_title);
            }
            case 1: {
                int versionUid = DriverReportUnpaidActivity.serialVersionUid;
                return new TextViewPresenter(driverReportUnpaidActivity, R.id.report_unpaid_details);
            }
            case 2: {
                int versionUid = DriverReportUnpaidActivity.serialVersionUid;
                // The comment is the screen's only editable field, so it gets TextFieldView,
                // unlike the plain text presenters above.
                return new TextFieldView(driverReportUnpaidActivity, R.id.report_unpaid_comment);
            }
            // Every id other than 0–2 ends here and yields the send button wrapper.
            default: {
                int versionUid = DriverReportUnpaidActivity.serialVersionUid;
                return new TextValueView(driverReportUnpaidActivity, R.id.report_unpaid_send_button);
            }
        }
    }
}
