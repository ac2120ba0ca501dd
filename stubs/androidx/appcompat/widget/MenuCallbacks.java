// Stands in for nothing: reads the menu callbacks that appcompat 1.3.1 keeps package-private in
// ActionMenuView (mOnMenuItemClickListener, mMenuBuilderCallback) and Toolbar
// (mOnMenuItemClickListener), which app.core3.TaggedDelegate's menu kinds read under shrunk names
// (G0, B0, O0). It sits in appcompat's package for that access and hands the served fields on.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuCallbacks {
    private MenuCallbacks() {
    }

    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback builderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    public static Toolbar.OnMenuItemClickListener itemClickListener(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }
}
