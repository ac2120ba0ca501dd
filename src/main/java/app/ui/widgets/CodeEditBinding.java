/*
 * Value view that writes a string into the code entry widget.
 */
package app.ui.widgets;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import app.ui.views.ValueView;

public final class CodeEditBinding extends BaseViewPresenter implements ValueView {
    public boolean updating;

    @Override
    public final void setValue(Object obj) {
        String str = (String) obj;
        // updating is false while setCode runs and true afterwards; it starts false and stays
        // false if setCode throws.
        this.updating = false;
        ((CodeEdit) this.view).setCode(str);
        this.updating = true;
    }

    public CodeEditBinding(Activity activity, int layoutId) {
        super(activity, layoutId);
    }

    public CodeEditBinding(View view) {
        super(view);
    }
}
