/*
 * Returns one child view of a ProgressBottomBarLayout on each invoke call, picked by the role
 * fixed at construction. Role 0 gives the progress_text TextView and any other role the
 * InfinityProgress view with id progress.
 */
package app.bottombar;

import android.widget.TextView;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.design.customviews.InfinityProgress;
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout;

import kotlin.jvm.functions.Function0;

public final class ProgressViewSupplier implements Function0 {
    public final int role;
    public final ProgressBottomBarLayout layout;

    public ProgressViewSupplier(ProgressBottomBarLayout layout, int role) {
        this.role = role;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        // invoke is typed Object, so callers must cast according to the role they passed in.
        switch (role) {
            case 0: {
                int initFlag = ProgressBottomBarLayout.INIT_FLAG;
                return (TextView) layout.findViewById(R.id.progress_text);
            }
            default: {
                int initFlag = ProgressBottomBarLayout.INIT_FLAG;
                return (InfinityProgress) layout.findViewById(R.id.progress);
            }
        }
    }
}
