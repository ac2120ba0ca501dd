/*
 * Copies each multi-choice toggle into the boolean array held in the model's second field.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import spinners.MultiSpinnerModel;

import com.lanviren.taxi.driver.widget.MultiSpinner;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    
    public final MultiSpinnerModel selectionState;
    
    public MultiChoiceListener(MultiSpinnerModel updater) {
        super();
        this.selectionState = updater;
    }
    
    /**
     * which indexes that array directly, so a position beyond its length throws
     * ArrayIndexOutOfBoundsException.
     */
    public final @Override void onClick(DialogInterface dialog, int which, boolean isChecked) {
        int n;
        n = MultiSpinner.DEFAULT_FLAGS;
        ((boolean[]) this.selectionState.second)[which] = isChecked;
    }
}
