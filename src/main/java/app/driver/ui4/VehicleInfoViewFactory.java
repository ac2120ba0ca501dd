/*
 * Lazy factory for the vehicle-info screen's widgets, the largest of these factories with twelve
 * outcomes. The $r8$classId given at construction picks one wrapper, and each invoke returns a new
 * instance bound to the stored activity. Text inputs use TextFieldView, read-only text uses
 * TextViewPresenter, and tappable items use TextValueView or ToolbarLeftButton.
 */
package app.driver.ui4;

import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import kotlin.jvm.functions.Function0;

public final class VehicleInfoViewFactory implements Function0 {
    /**
     * 0 is the title, 1 the label, 2 the passenger number, 3 help, 4 the options holder, 5 the
     * image, 6 edit image, 7 the image description, 8 the model, 9 the color, 10 the year, and any
     * other value the number plate.
     */
    public final /* synthetic */ int $r8$classId;
    public final DriverVehicleInfoActivity activity;

    public /* synthetic */ VehicleInfoViewFactory(DriverVehicleInfoActivity driverVehicleInfoActivity, int classId) {
        this.$r8$classId = classId;
        this.activity = driverVehicleInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DriverVehicleInfoActivity driverVehicleInfoActivity = this.activity;
        switch (this.$r8$classId) {
            case 0: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                return new TextViewPresenter(driverVehicleInfoActivity, R.id.vehicle_info_title);
            }
            case 1: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                // The label and passenger number are editable fields, like the model, color, year
                // and plate further down.
                return new TextFieldView(driverVehicleInfoActivity, R.id.vehicle_info_label);
            }
            case 2: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                return new TextFieldView(driverVehicleInfoActivity, R.id.vehicle_info_passenger_number);
            }
            case 3: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                // Help is a tappable text item, so it gets TextValueView.
                return new TextValueView(driverVehicleInfoActivity, R.id.vehicle_info_help);
            }
            case 4: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                // The only case without a view id: the options holder receives the activity in
                // both constructor arguments.
                return new VehicleInfoOptionHolder(driverVehicleInfoActivity, driverVehicleInfoActivity);
            }
            case 5: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                // The vehicle image is wrapped as a toolbar-style button, and its edit action in
                // case 6 is a separate text item.
                return new ToolbarLeftButton(driverVehicleInfoActivity, R.id.vehicle_info_image);
            }
            case 6: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                return new TextValueView(driverVehicleInfoActivity, R.id.vehicle_info_edit_image);
            }
            case 7: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                // The image description is read-only text, shown next to the image views above.
                return new TextViewPresenter(driverVehicleInfoActivity, R.id.vehicle_info_image_description);
            }
            case 8: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                // Cases 8–10 and the default are all editable text fields that differ only in view
                // id.
                return new TextFieldView(driverVehicleInfoActivity, R.id.vehicle_info_model);
            }
            case 9: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                return new TextFieldView(driverVehicleInfoActivity, R.id.vehicle_info_color);
            }
            case 10: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                return new TextFieldView(driverVehicleInfoActivity, R.id.vehicle_info_year);
            }
            // Every id outside 0–10, such as 11 or -1, gives the number-plate field.
            default: {
                int defaultIndex = DriverVehicleInfoActivity.DEFAULT_INDEX;
                return new TextFieldView(driverVehicleInfoActivity, R.id.vehicle_info_number_plate);
            }
        }
    }
}
