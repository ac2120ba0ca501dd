/*
 * Colors a slide-to-action view by its checked state: refresh picks positive or negative accent
 * colors for the slider and matching content colors, and enable requests are ignored.
 */
package app.driver.ui4;

import android.content.Context;
import android.view.View;

import app.theme.ThemeColors;
import app.ui.widgets.CheckableBinding;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.platform.view.SlideToActionView;

public final class SlideToActionColorBinder extends CheckableBinding {
    public SlideToActionColorBinder(View view) {
        super(view);
    }

    @Override // app.ui.widgets.CheckableBinding
    public final void refresh() {
        // Checked gives accent_positive with the theme's content-on-primary color; unchecked gives
        // accent_negative with technical_9 content, read from the view's own context.
        Context context = ((SlideToActionView) this.view).getContext();
        ((SlideToActionView) this.view).setColor(context.getColor(this.checked ? R.color.accent_positive : R.color.accent_negative));
        ((SlideToActionView) this.view).setContentColor(this.checked ? ThemeColors.lock.getColors(context).getContentOnPrimary() : context.getColor(R.color.technical_9));
    }

    /**
     * Left empty, so enable changes never affect the slider's look.
     */
    @Override // app.ui.widgets.CheckableBinding, app.ui.binding.Callback
    public final void setEnabled(boolean z) {
    }
}
