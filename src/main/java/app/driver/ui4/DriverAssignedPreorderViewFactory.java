/*
 * Lazy view-holder factory for the assigned-preorder screen: each instance is fixed to one
 * $r8$classId when it is built, and invoke then creates the widget wrapper for the matching view
 * id in the stored activity. Every invoke call returns a new wrapper.
 */
package app.driver.ui4;

import app.ui.widgets.OptionalViewHolder;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;

import kotlin.jvm.functions.Function0;

public final class DriverAssignedPreorderViewFactory implements Function0 {
    /**
     * Selects what invoke builds: 0 is the left toolbar icon, 1 the right toolbar icon, 2 the
     * additional-info text, and any other value the date holder.
     */
    public final /* synthetic */ int $r8$classId;
    public final DriverAssignedPreorderActivity activity;

    public /* synthetic */ DriverAssignedPreorderViewFactory(DriverAssignedPreorderActivity driverassignedpreorderactivity, int classId) {
        this.$r8$classId = classId;
        this.activity = driverassignedpreorderactivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DriverAssignedPreorderActivity driverassignedpreorderactivity = this.activity;
        switch (this.$r8$classId) {
            case 0: {
                int noFlags = DriverAssignedPreorderActivity.NO_FLAGS;
                // Cases 0 and 1 use the same button wrapper type for both toolbar icons, and only
                // the view id differs.
                return new ToolbarLeftButton(driverassignedpreorderactivity, R.id.offer_toolbar_left_icon);
            }
            case 1: {
                int noFlags = DriverAssignedPreorderActivity.NO_FLAGS;
                return new ToolbarLeftButton(driverassignedpreorderactivity, R.id.offer_toolbar_right_icon);
            }
            case 2: {
                int noFlags = DriverAssignedPreorderActivity.NO_FLAGS;
                return new TextViewPresenter(driverassignedpreorderactivity, R.id.offer_additional_info_text);
            }
            // Default takes every id outside 0–2, so 3, 7 or -1 all yield the date holder.
            default: {
                int noFlags = DriverAssignedPreorderActivity.NO_FLAGS;
                return new OptionalViewHolder(driverassignedpreorderactivity, R.id.offer_date, null, 12);
            }
        }
    }
}
