/*
 * Click listener that ignores which button was pressed: mode 0 cancels the dialog, and any other
 * mode dismisses it.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import com.lanviren.taxi.driver.widget.MultiSpinner;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    
    public final int mode;
    
    public DialogDismissListener(int mode) {
        super();
        this.mode = mode;
    }
    
    public final @Override void onClick(DialogInterface dialog, int which) {
        switch(this.mode) {
            case 0: {
                int n;
                n = MultiSpinner.DEFAULT_FLAGS;
                // cancel() also runs the dialog's cancel listener before dismissing it, while
                // dismiss() does not.
                dialog.cancel();
                break;
            }
            default:
                dialog.dismiss();
                break;
        }
    }
}
