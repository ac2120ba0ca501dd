/*
 * Returns one child view of a NoInternetBottomBarLayout on each invoke call, picked by the role
 * fixed at construction. Role 0 gives the no_internet_text view and any other role the
 * no_internet_action view, both cast to TextView.
 */
package app.bottombar;

import android.widget.TextView;

import com.movi.taxi.partner.R;
import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout;

import kotlin.jvm.functions.Function0;

public final class NoInternetViewSupplier implements Function0 {
    public final int role;
    public final NoInternetBottomBarLayout layout;

    public NoInternetViewSupplier(NoInternetBottomBarLayout layout, int role) {
        this.role = role;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached: each call repeats findViewById on the layout.
        switch (role) {
            case 0: {
                int initFlag = NoInternetBottomBarLayout.INIT_FLAG;
                return (TextView) layout.findViewById(R.id.no_internet_text);
            }
            default: {
                int initFlag = NoInternetBottomBarLayout.INIT_FLAG;
                return (TextView) layout.findViewById(R.id.no_internet_action);
            }
        }
    }
}
