// Stands in for AppCompat's AppCompatDelegateImpl (machine name alertdialog.z_2); only its context (Y) is used here.
package alertdialog;

import android.content.Context;

public class z_2 {
    public final Context Y;

    public z_2(Context context) {
        this.Y = context;
    }
}
