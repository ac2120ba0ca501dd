/*
 * Turns an icon name into a drawable resource id and wraps that id in a new EmptyImageSource.
 * Every public lookup method goes through load, and load goes through drawableOf, so the
 * name-to-drawable table is the only place where icons differ. Nothing is cached or shared: each
 * call builds a fresh image source. A name with no mapping throws IllegalArgumentException instead
 * of giving back an empty image, so callers must pass only names the table knows.
 */
package images;

import app.driver.core.EmptyImageSource;
import com.movi.taxi.partner.R;

/**
 * Gives the app's icons by name ("ARROW_LEFT", "IC_INFO" ...) as drawable-resource images.
 * Callers ask under several names (load, icon, get, getIcon, resolve, getText, getString); all give
 * the same image.
 */
public class ImageLoader {

    /**
     * drawableOf runs before the image source is built, so an unknown name throws and nothing is
     * created. A null name fails with a NullPointerException at the startsWith check, not with the
     * unknown-icon message.
     */
    public EmptyImageSource load(String name) {
        return new EmptyImageSource(drawableOf(name));
    }

    /**
     * This and each alias below hand the name to load unchanged, so editing load or drawableOf
     * changes what every one of them gives.
     */
    public EmptyImageSource icon(String name) {
        return load(name);
    }

    public EmptyImageSource get(String name) {
        return load(name);
    }

    public EmptyImageSource getIcon(String name) {
        return load(name);
    }

    public EmptyImageSource resolve(String name) {
        return load(name);
    }

    /** PermissionInfoPresenter's name, for an info dialog's header image. */
    public EmptyImageSource getText(String name) {
        return load(name);
    }

    /** kp.AccountEditPresenter's / PaymentSelectionPresenter's name, for the close button's icon. */
    public EmptyImageSource getString(String name) {
        return load(name);
    }

    /** The drawable resource of an icon name; an unknown name is an error. */
    public static int drawableOf(String name) {
        // A card brand's icon (com.bumptech.glide.c_2.p: "IC_CARD_" and the brand): the app's one
        // card drawable for every brand (plainest form; no brand artwork is in the resources).
        if (name.startsWith("IC_CARD_") && !name.equals("IC_CARD_SMALL")) {
            // Any name with the card prefix stops here. For example, "IC_CARD_VISA" and
            // "IC_CARD_OTHER" both give ic_credit_card and never reach the switch, so a card case
            // added to the switch would not be reached unless the prefix test is changed.
            return R.drawable.ic_credit_card;
        }
        // A switch on a String compares with equals, so the match is exact and case-sensitive:
        // "ic_info" is not "IC_INFO" and goes to the default.
        switch (name) {
            case "ARROW_LEFT": return R.drawable.ic_arrow_left;
            case "CROSS": return R.drawable.ic_cross;
            case "IC_INFO": return R.drawable.ic_info;
            case "IC_SMALL_SUCCESS": return R.drawable.ic_small_success;
            case "IC_SMALL_WARNING": return R.drawable.ic_small_warning;
            case "IC_COPY": return R.drawable.ic_copy;
            case "IC_ROUND_ARROW": return R.drawable.ic_round_arrow;
            case "IC_STAR_STROKE": return R.drawable.ic_star_stroke;
            case "IC_USER": return R.drawable.ic_user;
            case "IC_BUSINESS_CARD": return R.drawable.ic_business_card;
            case "IC_DRIVER": return R.drawable.ic_driver;
            case "IC_ATTACHMENT": return R.drawable.ic_attachment;
            case "IC_LOGOUT": return R.drawable.ic_logout;
            case "IC_TRASH": return R.drawable.ic_trash;
            case "IC_BOOK": return R.drawable.ic_book;
            case "IC_BILLING_PLAN": return R.drawable.ic_billing_plan;
            case "IC_SERVICE_TYPES": return R.drawable.ic_service_types;
            case "IC_NAVIGATE": return R.drawable.ic_navigate;
            case "IC_FLOATING_BUTTON": return R.drawable.ic_floating_button;
            case "IC_APPEARANCE": return R.drawable.ic_appearance;
            case "IC_MESSAGE": return R.drawable.ic_message;
            case "IC_GLOBE": return R.drawable.ic_globe;
            case "AVATAR_PLACEHOLDER": return R.drawable.ic_avatar_placeholder;
            case "IC_PERSONAL_INFORMATION": return R.drawable.ic_personal_information;
            case "IC_PHONE_VERIFICATION": return R.drawable.ic_phone_verification;
            case "DIALOG_ATTENTION": return R.drawable.ic_dialog_attention;
            case "IC_PERSONAL_PHOTO": return R.drawable.ic_personal_photo;
            case "IC_PIN_ON_MAP": return R.drawable.ic_pin_on_map;
            case "IC_HAND": return R.drawable.ic_hand;
            case "VEHICLE_PLACEHOLDER": return R.drawable.ic_vehicle_placeholder;
            case "LOCATION_INFO": return R.drawable.ic_location_info;
            case "TRACKING_TRANSPARENCY_INFO": return R.drawable.ic_tracking_transparency_info;
            case "PUSH_NOTIFICATIONS_INFO": return R.drawable.ic_push_notifications_info;
            case "APPLE_PAY": return R.drawable.ic_apple_pay;
            // This is the same drawable the card-prefix branch returns, so "CREDIT_CARD" and any
            // "IC_CARD_" brand name look alike.
            case "CREDIT_CARD": return R.drawable.ic_credit_card;
            case "IC_BACKGROUND_RESTRICTIONS": return R.drawable.ic_background_restrictions;
            case "LIKE": return R.drawable.ic_like;
            case "NOTIFICATIONS": return R.drawable.ic_notifications;
            case "PAYMENT_CASH": return R.drawable.ic_payment_cash;
            case "PAYMENT_CORPORATE": return R.drawable.ic_payment_corporate;
            case "PAYMENT_FAILED": return R.drawable.ic_payment_failed;
            case "PAYMENT_TERMINAL": return R.drawable.ic_payment_terminal;
            case "PAYMENT_WALLET": return R.drawable.ic_payment_wallet;
            case "IC_CALL": return R.drawable.ic_call;
            case "IC_EMAIL": return R.drawable.ic_email;
            case "IC_CONTACT_SUPPORT": return R.drawable.ic_contact_support;
            case "FACEBOOK": return R.drawable.ic_facebook;
            case "TWITTER": return R.drawable.ic_twitter;
            case "INSTAGRAM": return R.drawable.ic_instagram;
            case "VK": return R.drawable.ic_vk;
            case "IC_TICK_SMALL": return R.drawable.ic_tick_small;
            case "IC_SECURE": return R.drawable.ic_secure;
            case "IC_PLUS_SMALL": return R.drawable.ic_plus_small;
            case "IC_ARROW_RIGHT_SMALL": return R.drawable.ic_arrow_right_small;
            case "IC_ALERT_SMALL": return R.drawable.ic_alert_small;
            // This case is reached only because the prefix test above excludes this exact name.
            // Without that exclusion, "IC_CARD_SMALL" would show ic_credit_card instead of
            // ic_card_small.
            case "IC_CARD_SMALL": return R.drawable.ic_card_small;
            case "IC_COINS": return R.drawable.ic_coins;
            case "IC_STRIPE_CONNECT": return R.drawable.ic_stripe_connect;
            case "IC_HISTORY": return R.drawable.ic_history;
            case "IC_ADDRESS_HINT_BULLET": return R.drawable.ic_address_hint_bullet;
            // The side menu's notifications row (StatusUpdater's menu rows): the NOTIFICATIONS art.
            case "IC_NOTIFICATIONS": return R.drawable.ic_notifications;
            case "IC_LEVEL": return R.drawable.ic_level;
            case "IC_WALLET_SMALL": return R.drawable.ic_wallet_small;
            case "IC_MY_ORDERS": return R.drawable.ic_my_orders;
            case "IC_SETTINGS": return R.drawable.ic_settings;
            case "IC_APP_FEEDBACK": return R.drawable.ic_app_feedback;
            case "IC_UPDATE": return R.drawable.ic_update;
            // A name not matched by the prefix test or any case ends here, and the thrown message
            // carries the name that was asked for. To add an icon, add both its case and its
            // drawable resource; otherwise the name keeps throwing here.
            default: throw new IllegalArgumentException("Unknown icon: " + name);
        }
    }
}
