package app.reasons;

import app.api.CancelReason;
import java.util.Locale;
import strings.SessionInfo;

/**
 * A cancel reason's label in the reason choice dialogs (app.driver.state.OrderDetailPresenter's
 * showCancelReasonDialog, v_2.l of the order details screen): the given text when there is one (a
 * custom reason's own words), else the reason's name in words ("DRIVER_IS_TOO_FAR_AWAY" -> "Driver
 * is too far away"). No text per reason is in the tree, so the wording is assumed, as
 * format.TariffFormatter words a vehicle type.
 */
public final class ReasonFormatter {
    private ReasonFormatter() {
    }

    public static String format(CancelReason reason, String text, SessionInfo strings) {
        if (text != null && !text.trim().isEmpty()) {
            return text.trim();
        }
        if (reason == null) {
            return "";
        }
        String words = reason.name().replace('_', ' ').toLowerCase(Locale.ROOT);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
