/*
 * Lazy factory for the work-profile screen: $r8$classId picks among the title, the image, the
 * image edit action and two text fields, and every invoke builds a new wrapper for the stored
 * activity.
 */
package app.driver.ui4;

import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;

import kotlin.jvm.functions.Function0;

public final class WorkProfileViewFactory implements Function0 {
    /**
     * 0 is the title, 1 the image, 2 edit image, 3 the name field, and any other value the license
     * field.
     */
    public final /* synthetic */ int $r8$classId;
    public final DriverWorkProfileActivity activity;

    public /* synthetic */ WorkProfileViewFactory(DriverWorkProfileActivity driverWorkProfileActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = driverWorkProfileActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DriverWorkProfileActivity driverWorkProfileActivity = this.activity;
        switch (this.$r8$classId) {
            case 0: {
                int defaultIndex = DriverWorkProfileActivity.DEFAULT_INDEX;
                return new TextViewPresenter(driverWorkProfileActivity, R.id.work_profile_title);
            }
            case 1: {
                int defaultIndex = DriverWorkProfileActivity.DEFAULT_INDEX;
                // The image uses the toolbar-style button wrapper, and the action to edit it is a
                // separate TextValueView in case 2.
                return new ToolbarLeftButton(driverWorkProfileActivity, R.id.work_profile_image);
            }
            case 2: {
                int defaultIndex = DriverWorkProfileActivity.DEFAULT_INDEX;
                return new TextValueView(driverWorkProfileActivity, R.id.work_profile_edit_image);
            }
            case 3: {
                int defaultIndex = DriverWorkProfileActivity.DEFAULT_INDEX;
                // The name and license are the editable inputs, so both use TextFieldView.
                return new TextFieldView(driverWorkProfileActivity, R.id.work_profile_name);
            }
            // Ids outside 0–3 all fall through to the license field.
            default: {
                int defaultIndex = DriverWorkProfileActivity.DEFAULT_INDEX;
                return new TextFieldView(driverWorkProfileActivity, R.id.work_profile_license);
            }
        }
    }
}
