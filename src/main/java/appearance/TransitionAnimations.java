package appearance;

import app.ui.model.TransitionType;

import com.movi.taxi.partner.R;

/**
 * The window animations for a screen change of the given transition type: the entering screen's
 * and the leaving screen's. NONE and DEFAULT_SYSTEM have none (0, the system keeps its own).
 */
public final class TransitionAnimations {

    private TransitionAnimations() {
    }

    public static int enterAnimation(TransitionType type) {
        switch (type) {
            case RIGHT_TO_LEFT:
                return R.anim.slide_in_right;
            case LEFT_TO_RIGHT:
                return R.anim.slide_in_left;
            case FROM_BOTTOM:
                return R.anim.slide_in_bottom;
            case TO_BOTTOM:
                // The screen below stays where it is while the closing one slides down.
                return R.anim.hold;
            case FADE:
                return R.anim.fade_in;
            default:
                return 0;
        }
    }

    public static int exitAnimation(TransitionType type) {
        switch (type) {
            case RIGHT_TO_LEFT:
                return R.anim.slide_out_left;
            case LEFT_TO_RIGHT:
                return R.anim.slide_out_right;
            case FROM_BOTTOM:
                // The covered screen stays where it is while the new one slides up over it.
                return R.anim.hold;
            case TO_BOTTOM:
                return R.anim.slide_out_bottom;
            case FADE:
                return R.anim.fade_out;
            default:
                return 0;
        }
    }
}
