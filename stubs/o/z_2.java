// Stands in for AppCompat's MenuWrapperICS (machine name o.z_2): a framework Menu over a SupportMenu.
package o;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

public class z_2 extends MenuWrapperICS {
    public z_2(Context context, SupportMenu menu) {
        super(context, menu);
    }
}
