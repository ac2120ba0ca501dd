/*
 * Dialog with two set-ups chosen by constructor: the five-argument one stores mode 0 and passes
 * the caller's theme and layout through, while the three-argument one stores mode 1 with a fixed
 * style and alert frame. Mode then picks the button layouts and the window setup in onCreate.
 */
package app.dialog3;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.ui.model.ButtonStyle;
import app.ui.model.ScreenView;

import com.movi.taxi.partner.R;

public class ThemedDialog extends BaseDialog {
    // 0 = action list dialog, 1 = alert dialog
    public final int mode;

    public ThemedDialog(Context context, int themeResId, int layoutResId, InflaterProvider inflaterProvider, ScreenView screenView) {
        super(context, themeResId, layoutResId, inflaterProvider, screenView);
        this.mode = 0;
    }

    @Override
    public int getButtonLayoutRes(ButtonStyle buttonStyle) {
        switch (this.mode) {
            case 0:
                int ordinal = buttonStyle.ordinal();
                // Maps by ordinal: 1 gives the negative button layout, 2 the destructive one, and
                // 0 or any later ordinal the positive one.
                return ordinal != 1 ? ordinal != 2 ? R.layout.action_list_dialog_button_positive : R.layout.action_list_dialog_button_destructive : R.layout.action_list_dialog_button_negative;
            default:
                return super.getButtonLayoutRes(buttonStyle);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.mode) {
            case 0:
                super.onCreate(bundle);
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Anchors the window to the screen bottom with the action-list animation style;
                // the changed attributes take effect only after setAttributes.
                params.gravity = Gravity.BOTTOM;
                params.windowAnimations = R.style.CustomActionListDialogStyle;
                getWindow().setAttributes(params);
                return;
            default:
                super.onCreate(bundle);
                Window window = getWindow();
                if (window != null) {
                    // Color 0 is fully transparent, so the default window background no longer
                    // shows around the inflated frame.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    return;
                }
                return;
        }
    }

    public ThemedDialog(Context context, InflaterProvider inflaterProvider, ScreenView screenView) {
        super(context, R.style.CustomDialogStyle, R.layout.alert_dialog_frame, inflaterProvider, screenView);
        this.mode = 1;
    }
}
