/*
 * Supplies one toolbar view or size on demand, chosen by the index fixed at construction. Indices
 * 0 to 2 find the left icon button, the title and the right button inside the toolbar. Indices 3
 * to 5 read dimension resources, and any other index returns the pixel size of one scaled pixel.
 * Results come back as Object, so each caller must cast to the type its index produces.
 */
package app.ui.toolbar;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanviren.taxi.design.customviews.toolbar.SmartAlignToolbar;

import kotlin.jvm.functions.Function0;

public final class ToolbarViewProvider implements Function0 {
    public final int index;
    public final SmartAlignToolbar toolbar;


    public ToolbarViewProvider(SmartAlignToolbar toolbar, int index) {
        this.index = index;
        this.toolbar = toolbar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.toolbar;
        // Each call repeats the lookup and nothing is cached; if a view id is absent, findViewById
        // gives null and the cast passes that null through.
        switch (this.index) {
            case 0: {
                int stable = SmartAlignToolbar.stable;
                return (ImageButton) view.findViewById(com.movi.taxi.partner.R.id.toolbar_icon_left);
            }
            case 1: {
                int stable = SmartAlignToolbar.stable;
                return (AppCompatTextView) view.findViewById(com.movi.taxi.partner.R.id.toolbar_title);
            }
            case 2: {
                int stable = SmartAlignToolbar.stable;
                return (AppCompatTextView) view.findViewById(com.movi.taxi.partner.R.id.toolbar_button_right);
            }
            case 3: {
                int stable = SmartAlignToolbar.stable;
                // getDimension returns the float pixel value for the current display, while cases
                // 4 and 5 return whole-pixel int sizes from getDimensionPixelSize.
                return view.getResources().getDimension(com.movi.taxi.partner.R.dimen.size_L);
            }
            case 4: {
                int stable = SmartAlignToolbar.stable;
                return view.getResources().getDimensionPixelSize(com.movi.taxi.partner.R.dimen.text_size_S);
            }
            case 5: {
                int stable = SmartAlignToolbar.stable;
                return view.getResources().getDimensionPixelSize(com.movi.taxi.partner.R.dimen.text_size_M);
            }
            default: {
                int stable = SmartAlignToolbar.stable;
                // one scaled pixel (sp) in pixels, never less than 1
                int px = (int) TypedValue.applyDimension(2, 1.0F, view.getResources().getDisplayMetrics());
                return px < 1 ? 1 : px;
            }
        }
    }
}
