// Stands in for a Play services GmsClient (BaseGmsClient) under a machine name (hb.e_2): n() = getService(), the
// connected service's binder interface (app.ui.base.ThemeColors' one-way remote call sends through it).
package hb;

import android.os.IInterface;

public interface e_2 {
    IInterface n();
}
