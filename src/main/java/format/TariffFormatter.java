package format;

import app.api.LocationMode;
import app.api.VehicleType2;
import java.util.Locale;
import strings.SessionInfo;

/**
 * A tariff's title as the offer bubble (BubbleManager), the booking screen (BookingScreenBase)
 * and the channel list (LocationPolicyPresenter) show it, from the tariff's vehicle type, tariff
 * type, name and the app's texts: the tariff's own name, else its vehicle type in words
 * ("BLACK_CAR" -> "Black car"); an hourly tariff gets the hours label after it. No text per
 * vehicle type exists in the tree, so the fallback wording and the hourly suffix are assumed.
 */
public final class TariffFormatter {
    private TariffFormatter() {
    }

    public static String format(VehicleType2 vehicleType, LocationMode tariffType, String name, SessionInfo texts) {
        String title;
        if (name != null && !name.trim().isEmpty()) {
            title = name.trim();
        } else if (vehicleType != null) {
            String words = vehicleType.name().replace('_', ' ').toLowerCase(Locale.ROOT);
            title = Character.toUpperCase(words.charAt(0)) + words.substring(1);
        } else {
            title = "";
        }
        if (tariffType == LocationMode.HOURLY && texts != null) {
            title = title + " (" + texts.hoursLabel() + ")";
        }
        return title;
    }

    /**
     * format under PaymentFormReducer's name, its arguments in the order the payment summary's trip
     * info holds them (tariff type, vehicle type, name).
     */
    public static String describe(LocationMode tariffType, VehicleType2 vehicleType, String name, SessionInfo texts) {
        return format(vehicleType, tariffType, name, texts);
    }
}
