// Stands in for AppCompat's MenuItemWrapperICS (machine name o.r_2): a framework MenuItem over a SupportMenuItem.
package o;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

public class r_2 extends MenuItemWrapperICS {
    public r_2(Context context, w4.a_2 item) {
        super(context, item);
    }
}
