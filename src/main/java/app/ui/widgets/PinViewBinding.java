/*
 * Maps a pin content value onto the animated pin view's flags and state. Listener registration is
 * ignored, so this binding only receives values.
 */
package app.ui.widgets;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.AnimatedPinView;

import j60.ExceptionWrapper;

import pinview.PinState;

import app.ui.views.ConsumerBinding;
import views.PinContent;

import java.util.function.Consumer;

public final class PinViewBinding extends BaseViewPresenter implements ConsumerBinding {
    @Override
    public final void setChangeListener(Consumer consumer) {
    }

    @Override
    public final void setValue(Object obj) {
        PinContent pinContent = (PinContent) obj;
        AnimatedPinView animatedPinView = (AnimatedPinView) this.view;
        // The content flag is on only for TIME, the central dot shows for EMPTY or null, and
        // processing is on only for PROGRESS.
        animatedPinView.setHasContent(pinContent == PinContent.TIME);
        boolean centralDot = true;
        if (pinContent != PinContent.EMPTY && pinContent != null) {
            centralDot = false;
        }
        animatedPinView.setHasCentralDot(centralDot);
        animatedPinView.setProcessing(pinContent == PinContent.PROGRESS);
        // Null gets the expanding state and returns before ordinal() would throw.
        if (pinContent == null) {
            animatedPinView.setState(PinState.EXPANDING);
            return;
        }
        // Only the content with ordinal 3 squeezes the pin
        switch (pinContent.ordinal()) {
            case 0:
            case 1:
            case 2:
                animatedPinView.setState(PinState.EXPANDING);
                return;
            case 3:
                animatedPinView.setState(PinState.SQUEEZING);
                return;
            // Any ordinal above 3 throws, so a new enum constant needs its own case here.
            default:
                throw new ExceptionWrapper(0);
        }
    }

    public PinViewBinding(Activity activity, int layoutId) {
        super(activity, layoutId);
    }
}
