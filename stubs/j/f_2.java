// Stands in for appcompat's AlertDialog under its machine name (j.f_2): the served AlertDialog with its
// controller's values kept in f (j.e_2) and applied when the dialog is created; e(context, theme) is
// AlertDialog.resolveDialogTheme (a theme given as a resource id is kept, 0 takes the context's
// alertDialogTheme).
package j;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import androidx.appcompat.app.AlertDialog;

public class f_2 extends AlertDialog {
    public final e_2 f;

    public f_2(Context context, int theme) {
        super(context, e(context, theme));
        this.f = new e_2(this);
    }

    public static int e(Context context, int resid) {
        if (((resid >>> 24) & 0xFF) >= 1) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f.applyTo(this);
        super.onCreate(savedInstanceState);
    }
}
