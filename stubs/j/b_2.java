// Stands in for appcompat's AlertParams list click listener under its machine name (j.b_2): an item
// click goes to the params' listener with the dialog and position; a plain list dismisses the dialog.
package j;

import android.view.View;
import android.widget.AdapterView;

public class b_2 implements AdapterView.OnItemClickListener {
    private final c_2 params;
    private final e_2 controller;

    public b_2(c_2 params, e_2 controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.o.onClick(controller.dialog, position);
        if (!params.p) {
            controller.dialog.dismiss();
        }
    }
}
