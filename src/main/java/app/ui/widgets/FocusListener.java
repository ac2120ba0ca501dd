/*
 * Focus-change listener that forwards each new focus state to an optional consumer. The kind field
 * picks a switch branch, but all three branches act the same way: a non-null callback receives
 * hasFocus boxed as a Boolean, and with a null callback focus changes do nothing.
 */
package app.ui.widgets;

import android.view.View;

import java.util.function.Consumer;

public final class FocusListener implements android.view.View.OnFocusChangeListener {
    public final int kind;
    public final Consumer callback;

    public FocusListener(Consumer callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                Consumer callback0 = this.callback;
                if (callback0 != null) {
                    callback0.accept(hasFocus);
                }
                return;
            case 1:
                Consumer callback1 = this.callback;
                if (callback1 != null) {
                    callback1.accept(hasFocus);
                }
                return;
            default:
                Consumer callback2 = this.callback;
                if (callback2 != null) {
                    callback2.accept(hasFocus);
                }
        }
    }
}
