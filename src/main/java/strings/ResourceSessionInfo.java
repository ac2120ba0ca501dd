/*
 * Supplies every user-facing text of the SessionInfo contract by looking up an Android string
 * resource through one Resources instance held for the object's lifetime. Nearly every method
 * passes a generated R.string id, plus any caller arguments, to the private text helper. That
 * helper picks the plain lookup or the formatting lookup by argument count. Four count-based
 * methods go through counted, which picks between a "one" and an "other" resource before
 * formatting. No method keeps results or other state between calls, so any call order works once
 * the constructor has run.
 */
package strings;

import android.content.res.Resources;

import com.movi.taxi.partner.R;

/**
 * SessionInfo read from the app's string resources (res/values/strings_texts.xml), in the language
 * of the Resources it is given.
 */
public class ResourceSessionInfo implements SessionInfo {
    /**
     * The only state in the class. Every lookup reads from it, so the language and other resource
     * qualifiers that apply are those of this Resources at the time of each call. It is final and
     * never reassigned after construction. Build a new instance to switch to a Resources with a
     * different configuration.
     */
    private final Resources resources;

    /**
     * Stores the given Resources without checking it. A null argument is accepted here and shows
     * up only later, as a NullPointerException on the first text lookup. One instance can serve
     * any number of callers because the object holds nothing else.
     */
    public ResourceSessionInfo(Resources resources) {
        this.resources = resources;
    }

    /**
     * Central lookup used by almost every method below. An id that does not exist at run time
     * makes Resources throw NotFoundException. A removed key usually fails sooner, because the
     * R.string constant used by the matching method is generated from the resource files and will
     * no longer compile. The varargs array is never null when called with a literal list, as every
     * caller here does.
     */
    private String text(int id, Object... values) {
        // The branch keeps argument-free texts away from String.format. getString(id, values) runs
        // the text through the formatter, so a literal percent sign would be read as a format
        // specifier and could throw. getString(id) returns the stored text unchanged. For example,
        // text(id) has values.length 0 and returns the raw string, while text(id, "5") has length
        // 1 and substitutes "5". A single null argument still makes length 1 and takes the
        // formatting path.
        return values.length == 0 ? resources.getString(id) : resources.getString(id, values);
    }

    /**
     * Uses the plain path shown in text, so whatever the resource holds comes back verbatim,
     * including any percent signs or placeholder syntax. All methods of this shape re-read the
     * resource on each call rather than caching it.
     */
    @Override
    public String acceptLabel() {
        return text(R.string.texts_accept_label);
    }

    @Override
    public String accessBlockedMessage() {
        return text(R.string.texts_access_blocked_message);
    }

    @Override
    public String accessErrorMessage() {
        return text(R.string.texts_access_error_message);
    }

    @Override
    public String accountErrorMessage() {
        return text(R.string.texts_account_error_message);
    }

    @Override
    public String additionalCostLabel() {
        return text(R.string.texts_additional_cost_label);
    }

    @Override
    public String addPhotoLabel() {
        return text(R.string.texts_add_photo_label);
    }

    /**
     * The alert texts below (action, secondary action, title) are three independent resource ids.
     * A translator can give each a different length or wording, so a layout that pairs them should
     * not assume they match in size.
     */
    @Override
    public String alertAction() {
        return text(R.string.texts_alert_action);
    }

    @Override
    public String alertSecondaryAction() {
        return text(R.string.texts_alert_secondary_action);
    }

    @Override
    public String alertTitle() {
        return text(R.string.texts_alert_title);
    }

    /**
     * aliasHiddenText and aliasShownText are separate resources rather than one text with a flag
     * argument. Callers choose between them themselves; this class picks neither by state.
     */
    @Override
    public String aliasHiddenText() {
        return text(R.string.texts_alias_hidden_text);
    }

    @Override
    public String aliasShownText() {
        return text(R.string.texts_alias_shown_text);
    }

    @Override
    public String alternateActionLabel() {
        return text(R.string.texts_alternate_action_label);
    }

    @Override
    public String amountHint() {
        return text(R.string.texts_amount_hint);
    }

    /**
     * The approval label, message and title come from three resources read one at a time. If a
     * dialog builds all three, each call performs its own lookup against the current Resources.
     */
    @Override
    public String approvalConfirmLabel() {
        return text(R.string.texts_approval_confirm_label);
    }

    @Override
    public String approvalMessage() {
        return text(R.string.texts_approval_message);
    }

    @Override
    public String approvalTitle() {
        return text(R.string.texts_approval_title);
    }

    @Override
    public String areYouSure() {
        return text(R.string.texts_are_you_sure);
    }

    @Override
    public String askDetailsMessage() {
        return text(R.string.texts_ask_details_message);
    }

    @Override
    public String askDetailsTitle() {
        return text(R.string.texts_ask_details_title);
    }

    @Override
    public String authErrorMessage() {
        return text(R.string.texts_auth_error_message);
    }

    @Override
    public String authErrorTitle() {
        return text(R.string.texts_auth_error_title);
    }

    @Override
    public String avatarCaption() {
        return text(R.string.texts_avatar_caption);
    }

    /**
     * back, backButtonLabel, backDescription and backLabel are four different keys. They may hold
     * identical text in one language and differ in another, so swapping one method for another can
     * change what users see after translation.
     */
    @Override
    public String back() {
        return text(R.string.texts_back);
    }

    @Override
    public String backButtonLabel() {
        return text(R.string.texts_back_button_label);
    }

    @Override
    public String backDescription() {
        return text(R.string.texts_back_description);
    }

    @Override
    public String backLabel() {
        return text(R.string.texts_back_label);
    }

    @Override
    public String bannedMessage() {
        return text(R.string.texts_banned_message);
    }

    @Override
    public String bannedTitle() {
        return text(R.string.texts_banned_title);
    }

    @Override
    public String blockedText() {
        return text(R.string.texts_blocked_text);
    }

    /**
     * Formatting path: value is the single format argument, so the resource must contain one
     * placeholder for it. With a resource of the form "Blocked until %1$s" and value "12:00", the
     * result is that text with "12:00" inserted. A translation with a second placeholder and no
     * second argument makes String.format throw MissingFormatArgumentException.
     */
    @Override
    public String blockedUntilText(String value) {
        return text(R.string.texts_blocked_until_text, value);
    }

    @Override
    public String blockingErrorMessage() {
        return text(R.string.texts_blocking_error_message);
    }

    /**
     * The name is kept exactly as the interface declares it. The method passes no argument, so it
     * takes the plain path and returns the stored text untouched, even if it contains placeholder
     * syntax.
     */
    @Override
    public String BonusForDriver_plus_bonus() {
        return text(R.string.texts_bonus_for_driver_plus_bonus);
    }

    /**
     * The booking help texts come in numbered title and description pairs, item1 through item4,
     * each pair from its own two keys. Adding an item means adding both resources and both
     * methods; nothing here iterates over them.
     */
    @Override
    public String bookingHelpItem1Description() {
        return text(R.string.texts_booking_help_item1_description);
    }

    @Override
    public String bookingHelpItem1Title() {
        return text(R.string.texts_booking_help_item1_title);
    }

    @Override
    public String bookingHelpItem2Description() {
        return text(R.string.texts_booking_help_item2_description);
    }

    @Override
    public String bookingHelpItem2Title() {
        return text(R.string.texts_booking_help_item2_title);
    }

    @Override
    public String bookingHelpItem3Description() {
        return text(R.string.texts_booking_help_item3_description);
    }

    @Override
    public String bookingHelpItem3Title() {
        return text(R.string.texts_booking_help_item3_title);
    }

    @Override
    public String bookingHelpItem4Description() {
        return text(R.string.texts_booking_help_item4_description);
    }

    @Override
    public String bookingHelpItem4Title() {
        return text(R.string.texts_booking_help_item4_title);
    }

    /**
     * call, callAction, callMessage, callPhone and callTitle each read their own key. callMessage
     * also has a one-argument overload further down that reads a different resource, and Java
     * chooses between the two at compile time by argument count.
     */
    @Override
    public String call() {
        return text(R.string.texts_call);
    }

    @Override
    public String callAction() {
        return text(R.string.texts_call_action);
    }

    @Override
    public String callMessage() {
        return text(R.string.texts_call_message);
    }

    @Override
    public String callPhone() {
        return text(R.string.texts_call_phone);
    }

    /**
     * appName is the only format argument and fills the single placeholder in the calendar event
     * title resource. This class does not supply the name itself; the caller passes it.
     */
    @Override
    public String calendarEventTitle(String appName) {
        return text(R.string.texts_calendar_event_title, appName);
    }

    @Override
    public String callTitle() {
        return text(R.string.texts_call_title);
    }

    @Override
    public String cameraLabel() {
        return text(R.string.texts_camera_label);
    }

    /**
     * The camera permission message and text are separate resources. Neither is formatted, so a
     * permission name inside them is fixed text in each translation.
     */
    @Override
    public String cameraPermissionMessage() {
        return text(R.string.texts_camera_permission_message);
    }

    @Override
    public String cameraPermissionText() {
        return text(R.string.texts_camera_permission_text);
    }

    /**
     * cancel, cancelLabel and cancelText are distinct keys, as are getCancelText further down and
     * cancelOrderLabel later. They are not aliases of one another here, so changing one resource
     * leaves the others as they were.
     */
    @Override
    public String cancel() {
        return text(R.string.texts_cancel);
    }

    @Override
    public String cancelFailedMessage() {
        return text(R.string.texts_cancel_failed_message);
    }

    @Override
    public String tariffUnavailable() {
        return text(R.string.texts_tariff_unavailable);
    }

    @Override
    public String cancelLabel() {
        return text(R.string.texts_cancel_label);
    }

    /**
     * The fee string is inserted as given. The caller formats the amount, currency included or
     * not, before calling; this method does no number formatting and no locale-specific rounding.
     */
    @Override
    public String cancellationFeeMessage(String value) {
        return text(R.string.texts_cancellation_fee_message, value);
    }

    @Override
    public String cancelledMessage() {
        return text(R.string.texts_cancelled_message);
    }

    @Override
    public String cancelOrder() {
        return text(R.string.texts_cancel_order);
    }

    @Override
    public String cancelOrderTitle() {
        return text(R.string.texts_cancel_order_title);
    }

    @Override
    public String cancelReasonTitle() {
        return text(R.string.texts_cancel_reason_title);
    }

    @Override
    public String cancelRejectedMessage() {
        return text(R.string.texts_cancel_rejected_message);
    }

    @Override
    public String cancelText() {
        return text(R.string.texts_cancel_text);
    }

    /**
     * Works like cancellationFeeMessage, one formatted string argument, but reads a different
     * resource. The two messages can therefore word the fee differently in each language.
     */
    @Override
    public String cancelWithFeeMessage(String value) {
        return text(R.string.texts_cancel_with_fee_message, value);
    }

    @Override
    public String cardAddedText() {
        return text(R.string.texts_card_added_text);
    }

    @Override
    public String cardBlockedText() {
        return text(R.string.texts_card_blocked_text);
    }

    @Override
    public String cardholderHint() {
        return text(R.string.texts_cardholder_hint);
    }

    @Override
    public String cardNotAddedText() {
        return text(R.string.texts_card_not_added_text);
    }

    @Override
    public String cardPaymentText() {
        return text(R.string.texts_card_payment_text);
    }

    @Override
    public String cashPaymentText() {
        return text(R.string.texts_cash_payment_text);
    }

    @Override
    public String changePhotoLabel() {
        return text(R.string.texts_change_photo_label);
    }

    @Override
    public String channelsDescription() {
        return text(R.string.texts_channels_description);
    }

    @Override
    public String channelsSaveLabel() {
        return text(R.string.texts_channels_save_label);
    }

    @Override
    public String channelsTitle() {
        return text(R.string.texts_channels_title);
    }

    @Override
    public String checkoutTitle() {
        return text(R.string.texts_checkout_title);
    }

    @Override
    public String choosePhotoLabel() {
        return text(R.string.texts_choose_photo_label);
    }

    @Override
    public String clearLabel() {
        return text(R.string.texts_clear_label);
    }

    /**
     * close, closeDescription, closeLabel and closeText are four resources. getCloseLabel and
     * getCloseText further down are four more lookups on different keys, not delegations to these.
     */
    @Override
    public String close() {
        return text(R.string.texts_close);
    }

    @Override
    public String closeDescription() {
        return text(R.string.texts_close_description);
    }

    @Override
    public String closeLabel() {
        return text(R.string.texts_close_label);
    }

    @Override
    public String closeText() {
        return text(R.string.texts_close_text);
    }

    @Override
    public String codeExpiredMessage() {
        return text(R.string.texts_code_expired_message);
    }

    @Override
    public String codeHint() {
        return text(R.string.texts_code_hint);
    }

    @Override
    public String codeRequestedText() {
        return text(R.string.texts_code_requested_text);
    }

    @Override
    public String colorHint() {
        return text(R.string.texts_color_hint);
    }

    @Override
    public String commissionLabel() {
        return text(R.string.texts_commission_label);
    }

    @Override
    public String companyRejectedText() {
        return text(R.string.texts_company_rejected_text);
    }

    @Override
    public String completedMessage() {
        return text(R.string.texts_completed_message);
    }

    /**
     * The confirm family (confirm, confirmCancellation, confirmCancelMessage, confirmLabel,
     * confirmText, confirmTitle and others nearby) uses a separate key for each method. None takes
     * arguments, so all use the plain getString path.
     */
    @Override
    public String confirm() {
        return text(R.string.texts_confirm);
    }

    @Override
    public String confirmCancellation() {
        return text(R.string.texts_confirm_cancellation);
    }

    @Override
    public String confirmCancelMessage() {
        return text(R.string.texts_confirm_cancel_message);
    }

    /**
     * confirmDisabledText and confirmEnabledText are a pair picked by the caller. This class holds
     * no enabled flag and chooses neither.
     */
    @Override
    public String confirmDisabledText() {
        return text(R.string.texts_confirm_disabled_text);
    }

    @Override
    public String confirmEnabledText() {
        return text(R.string.texts_confirm_enabled_text);
    }

    @Override
    public String confirmLabel() {
        return text(R.string.texts_confirm_label);
    }

    @Override
    public String confirmLeaveLabel() {
        return text(R.string.texts_confirm_leave_label);
    }

    @Override
    public String confirmMessage() {
        return text(R.string.texts_confirm_message);
    }

    @Override
    public String confirmText() {
        return text(R.string.texts_confirm_text);
    }

    @Override
    public String confirmTitle() {
        return text(R.string.texts_confirm_title);
    }

    @Override
    public String continueAction() {
        return text(R.string.texts_continue_action);
    }

    @Override
    public String copyCodeLabel() {
        return text(R.string.texts_copy_code_label);
    }

    @Override
    public String corporatePaymentText() {
        return text(R.string.texts_corporate_payment_text);
    }

    @Override
    public String creditButtonText() {
        return text(R.string.texts_credit_button_text);
    }

    /**
     * Returns the symbol text stored for the active resources. It follows the same resource
     * selection as any other string and is not derived from a java.util.Currency or from the
     * device locale by any code here.
     */
    @Override
    public String currencySymbol() {
        return text(R.string.texts_currency_symbol);
    }

    @Override
    public String customerSectionTitle() {
        return text(R.string.texts_customer_section_title);
    }

    @Override
    public String cvvHint() {
        return text(R.string.texts_cvv_hint);
    }

    @Override
    public String darkModeLabel() {
        return text(R.string.texts_dark_mode_label);
    }

    @Override
    public String dateRequiredText() {
        return text(R.string.texts_date_required_text);
    }

    /**
     * A bare suffix with no argument, so the caller joins it to the number itself. The suffix
     * texts for hour, minute and second below work the same way. Placement before or after the
     * number is not controlled here.
     */
    @Override
    public String daySuffix() {
        return text(R.string.texts_day_suffix);
    }

    @Override
    public String defaultSupportSubject() {
        return text(R.string.texts_default_support_subject);
    }

    /**
     * The three delete-account texts (label, message, title) come from separate keys.
     * keepAccountLabel further down is the matching opposite choice and is also looked up on its
     * own.
     */
    @Override
    public String deleteAccountLabel() {
        return text(R.string.texts_delete_account_label);
    }

    @Override
    public String deleteAccountMessage() {
        return text(R.string.texts_delete_account_message);
    }

    @Override
    public String deleteAccountTitle() {
        return text(R.string.texts_delete_account_title);
    }

    @Override
    public String deleteLabel() {
        return text(R.string.texts_delete_label);
    }

    /**
     * value is the single format argument for the deposit message, inserted exactly as the caller
     * formatted it.
     */
    @Override
    public String depositMessage(String value) {
        return text(R.string.texts_deposit_message, value);
    }

    @Override
    public String detailsTitle() {
        return text(R.string.texts_details_title);
    }

    @Override
    public String deviceModeLabel() {
        return text(R.string.texts_device_mode_label);
    }

    @Override
    public String dialogMessage() {
        return text(R.string.texts_dialog_message);
    }

    @Override
    public String dialogTitle() {
        return text(R.string.texts_dialog_title);
    }

    /**
     * The discard-changes title and message plus discardLabel form one dialog's texts from three
     * keys. A caller must fetch each; there is no combined method.
     */
    @Override
    public String discardChangesMessage() {
        return text(R.string.texts_discard_changes_message);
    }

    @Override
    public String discardChangesTitle() {
        return text(R.string.texts_discard_changes_title);
    }

    @Override
    public String discardLabel() {
        return text(R.string.texts_discard_label);
    }

    @Override
    public String discountLabel() {
        return text(R.string.texts_discount_label);
    }

    @Override
    public String dismiss() {
        return text(R.string.texts_dismiss);
    }

    @Override
    public String dismissLabel() {
        return text(R.string.texts_dismiss_label);
    }

    @Override
    public String dispatcherOfferLabel() {
        return text(R.string.texts_dispatcher_offer_label);
    }

    @Override
    public String distanceLabel() {
        return text(R.string.texts_distance_label);
    }

    @Override
    public String documentsTitle() {
        return text(R.string.texts_documents_title);
    }

    @Override
    public String downloadMessage() {
        return text(R.string.texts_download_message);
    }

    @Override
    public String downloadTitle() {
        return text(R.string.texts_download_title);
    }

    /**
     * Two positional arguments: value fills the first format argument and second fills the second.
     * A translation using explicit indexes such as %2$s … %1$s can reverse their order in the
     * sentence without any change to this call.
     */
    @Override
    public String driveMeHomeRidesCounter(String value, String second) {
        return text(R.string.texts_drive_me_home_rides_counter, value, second);
    }

    @Override
    public String subheaderText() {
        return text(R.string.texts_subheader_text);
    }

    @Override
    public String bodyText() {
        return text(R.string.texts_body_text);
    }

    @Override
    public String buttonText() {
        return text(R.string.texts_button_text);
    }

    @Override
    public String ridesLabelText() {
        return text(R.string.texts_rides_label_text);
    }

    @Override
    public String defaultRidesText() {
        return text(R.string.texts_default_rides_text);
    }

    @Override
    public String dropOffLabel() {
        return text(R.string.texts_drop_off_label);
    }

    @Override
    public String dropPriceLabel() {
        return text(R.string.texts_drop_price_label);
    }

    @Override
    public String durationLabel() {
        return text(R.string.texts_duration_label);
    }

    @Override
    public String editProfileTitle() {
        return text(R.string.texts_edit_profile_title);
    }

    /**
     * The email error texts (title, invalid, limit, taken) are independent resources. invalidEmail
     * and invalidEmailError further down are further separate keys, so the same condition can
     * appear under different wordings depending on the method a caller picks.
     */
    @Override
    public String emailErrorTitle() {
        return text(R.string.texts_email_error_title);
    }

    @Override
    public String emailHint() {
        return text(R.string.texts_email_hint);
    }

    @Override
    public String emailInvalidMessage() {
        return text(R.string.texts_email_invalid_message);
    }

    @Override
    public String emailLimitTitle() {
        return text(R.string.texts_email_limit_title);
    }

    @Override
    public String emailTakenMessage() {
        return text(R.string.texts_email_taken_message);
    }

    @Override
    public String endTimeLabel() {
        return text(R.string.texts_end_time_label);
    }

    /**
     * errorActionText, errorMessage, errorText and errorTitle read four keys. genericError and
     * genericFailureMessage further down are two more and do not fall back to these.
     */
    @Override
    public String errorActionText() {
        return text(R.string.texts_error_action_text);
    }

    @Override
    public String errorMessage() {
        return text(R.string.texts_error_message);
    }

    @Override
    public String errorText() {
        return text(R.string.texts_error_text);
    }

    @Override
    public String errorTitle() {
        return text(R.string.texts_error_title);
    }

    @Override
    public String estimationAction() {
        return text(R.string.texts_estimation_action);
    }

    @Override
    public String estimationTitle() {
        return text(R.string.texts_estimation_title);
    }

    @Override
    public String etaTitle() {
        return text(R.string.texts_eta_title);
    }

    /**
     * exitConfirmMessage is separate from exitDialogMessage and exitDialogTitle, and
     * confirmExitText further down is another key again. Each dialog must use the method whose
     * resource was written for it.
     */
    @Override
    public String exitConfirmMessage() {
        return text(R.string.texts_exit_confirm_message);
    }

    @Override
    public String exitDialogMessage() {
        return text(R.string.texts_exit_dialog_message);
    }

    @Override
    public String exitDialogTitle() {
        return text(R.string.texts_exit_dialog_title);
    }

    @Override
    public String expiredCodeMessage() {
        return text(R.string.texts_expired_code_message);
    }

    @Override
    public String expiredLabel() {
        return text(R.string.texts_expired_label);
    }

    @Override
    public String expiresSoonText() {
        return text(R.string.texts_expires_soon_text);
    }

    @Override
    public String expiryHint() {
        return text(R.string.texts_expiry_hint);
    }

    @Override
    public String extraAmountLabel() {
        return text(R.string.texts_extra_amount_label);
    }

    /**
     * value fills the extra amount text's only placeholder. extraAmountLabel, just above, is the
     * unformatted label for the same area and comes from its own key.
     */
    @Override
    public String extraAmountText(String value) {
        return text(R.string.texts_extra_amount_text, value);
    }

    @Override
    public String extraChargeLabel() {
        return text(R.string.texts_extra_charge_label);
    }

    @Override
    public String extrasPriceLabel() {
        return text(R.string.texts_extras_price_label);
    }

    @Override
    public String fawryHint() {
        return text(R.string.texts_fawry_hint);
    }

    @Override
    public String feeLabel() {
        return text(R.string.texts_fee_label);
    }

    /**
     * The fee message and the refund label each take one formatted argument, inserted as the
     * caller provides it.
     */
    @Override
    public String feeMessage(String value) {
        return text(R.string.texts_fee_message, value);
    }

    @Override
    public String feeRefundLabel(String value) {
        return text(R.string.texts_fee_refund_label, value);
    }

    @Override
    public String finalizePaymentTitle() {
        return text(R.string.texts_finalize_payment_title);
    }

    @Override
    public String finalPriceLabel() {
        return text(R.string.texts_final_price_label);
    }

    @Override
    public String finishTripText() {
        return text(R.string.texts_finish_trip_text);
    }

    @Override
    public String fixedPriceLabel() {
        return text(R.string.texts_fixed_price_label);
    }

    /**
     * value goes to the first format argument and second to the second. If the flash call hint
     * resource holds fewer placeholders, String.format ignores the extra argument and raises no
     * error.
     */
    @Override
    public String flashCallHint(String value, String second) {
        return text(R.string.texts_flash_call_hint, value, second);
    }

    /**
     * One argument for the flash call limit message. otherChannelLimitMessage and smsLimitMessage
     * further down follow the same one-argument pattern on their own keys.
     */
    @Override
    public String flashCallLimitMessage(String value) {
        return text(R.string.texts_flash_call_limit_message, value);
    }

    @Override
    public String flashCallTitle() {
        return text(R.string.texts_flash_call_title);
    }

    @Override
    public String footerText() {
        return text(R.string.texts_footer_text);
    }

    /**
     * Both strings are substituted positionally into the arrival format, value first and second
     * next. Any time or distance formatting happens before the call.
     */
    @Override
    public String formatArrival(String value, String second) {
        return text(R.string.texts_format_arrival, value, second);
    }

    /**
     * formatLevel and formatLevelExpiry each take a single already-formatted value and read
     * different keys.
     */
    @Override
    public String formatLevel(String value) {
        return text(R.string.texts_format_level, value);
    }

    @Override
    public String formatLevelExpiry(String value) {
        return text(R.string.texts_format_level_expiry, value);
    }

    /**
     * The only four-argument lookup in this class. value, second, third and fourth become format
     * arguments 1 to 4 in that order, so the resource must reference up to four positions. A
     * translation that references a fifth throws at format time.
     */
    @Override
    public String formatSendMessage(String value, String second, String third, String fourth) {
        return text(R.string.texts_format_send_message, value, second, third, fourth);
    }

    /**
     * value and second are the two format arguments, in that order.
     */
    @Override
    public String formatTimeAndDistance(String value, String second) {
        return text(R.string.texts_format_time_and_distance, value, second);
    }

    /**
     * Two positional arguments for the working hours format; they are inserted as given, so the
     * caller controls the time format.
     */
    @Override
    public String formatWorkingHours(String value, String second) {
        return text(R.string.texts_format_working_hours, value, second);
    }

    @Override
    public String galleryLabel() {
        return text(R.string.texts_gallery_label);
    }

    @Override
    public String gatewayErrorText() {
        return text(R.string.texts_gateway_error_text);
    }

    @Override
    public String genericError() {
        return text(R.string.texts_generic_error);
    }

    @Override
    public String genericFailureMessage() {
        return text(R.string.texts_generic_failure_message);
    }

    /**
     * Reads a different key from acceptLabel above even though the names differ only by the get
     * prefix. The two can diverge in translation, so pick the one whose resource matches the
     * screen.
     */
    @Override
    public String getAcceptLabel() {
        return text(R.string.texts_get_accept_label);
    }

    @Override
    public String getAppearanceText() {
        return text(R.string.texts_get_appearance_text);
    }

    @Override
    public String getAttentionMessage() {
        return text(R.string.texts_get_attention_message);
    }

    @Override
    public String getAttentionTitle() {
        return text(R.string.texts_get_attention_title);
    }

    @Override
    public String getBlockedTitle() {
        return text(R.string.texts_get_blocked_title);
    }

    /**
     * The bubble disabled and enabled texts are a pair, and the caller chooses which to show. No
     * state here decides it.
     */
    @Override
    public String getBubbleDisabledText() {
        return text(R.string.texts_get_bubble_disabled_text);
    }

    @Override
    public String getBubbleEnabledText() {
        return text(R.string.texts_get_bubble_enabled_text);
    }

    @Override
    public String getCancelText() {
        return text(R.string.texts_get_cancel_text);
    }

    @Override
    public String getCategory() {
        return text(R.string.texts_get_category);
    }

    @Override
    public String getCloseLabel() {
        return text(R.string.texts_get_close_label);
    }

    @Override
    public String getCloseText() {
        return text(R.string.texts_get_close_text);
    }

    @Override
    public String getCommentHint() {
        return text(R.string.texts_get_comment_hint);
    }

    @Override
    public String getConfirmText() {
        return text(R.string.texts_get_confirm_text);
    }

    @Override
    public String getContactText() {
        return text(R.string.texts_get_contact_text);
    }

    @Override
    public String getDefaultBlockMessage() {
        return text(R.string.texts_get_default_block_message);
    }

    @Override
    public String getDefaultDocumentHint() {
        return text(R.string.texts_get_default_document_hint);
    }

    @Override
    public String getDefaultDocumentLabel() {
        return text(R.string.texts_get_default_document_label);
    }

    @Override
    public String getDialogTitle() {
        return text(R.string.texts_get_dialog_title);
    }

    @Override
    public String getDocumentNumber() {
        return text(R.string.texts_get_document_number);
    }

    @Override
    public String getEarningsText() {
        return text(R.string.texts_get_earnings_text);
    }

    /**
     * The numbered button labels (getFirstButtonLabel through getTenthButtonLabel) are one key
     * each and spread through the alphabetically ordered methods. Adding a position means a new
     * resource and a new method.
     */
    @Override
    public String getEighthButtonLabel() {
        return text(R.string.texts_get_eighth_button_label);
    }

    @Override
    public String getEmailError() {
        return text(R.string.texts_get_email_error);
    }

    @Override
    public String getEmptyMessageError() {
        return text(R.string.texts_get_empty_message_error);
    }

    @Override
    public String getFifthButtonLabel() {
        return text(R.string.texts_get_fifth_button_label);
    }

    /**
     * The rating labels getFirstRatingLabel through getFifthRatingLabel are five fixed keys.
     * Mapping a rating value to one of them is left to the caller.
     */
    @Override
    public String getFifthRatingLabel() {
        return text(R.string.texts_get_fifth_rating_label);
    }

    @Override
    public String getFirstBlockMessage() {
        return text(R.string.texts_get_first_block_message);
    }

    @Override
    public String getFirstButtonLabel() {
        return text(R.string.texts_get_first_button_label);
    }

    @Override
    public String getFirstRatingLabel() {
        return text(R.string.texts_get_first_rating_label);
    }

    @Override
    public String getFourthButtonLabel() {
        return text(R.string.texts_get_fourth_button_label);
    }

    @Override
    public String getFourthRatingLabel() {
        return text(R.string.texts_get_fourth_rating_label);
    }

    @Override
    public String getInputHint() {
        return text(R.string.texts_get_input_hint);
    }

    @Override
    public String getKeyName() {
        return text(R.string.texts_get_key_name);
    }

    @Override
    public String getLocationMessage() {
        return text(R.string.texts_get_location_message);
    }

    @Override
    public String getLocationText() {
        return text(R.string.texts_get_location_text);
    }

    @Override
    public String getLocationTitle() {
        return text(R.string.texts_get_location_title);
    }

    @Override
    public String getMessage() {
        return text(R.string.texts_get_message);
    }

    @Override
    public String getNationalNumberError() {
        return text(R.string.texts_get_national_number_error);
    }

    @Override
    public String getNavigationText() {
        return text(R.string.texts_get_navigation_text);
    }

    @Override
    public String getNinthButtonLabel() {
        return text(R.string.texts_get_ninth_button_label);
    }

    @Override
    public String getNotificationText() {
        return text(R.string.texts_get_notification_text);
    }

    /**
     * getOfflineText and getOnlineText are opposite states read from separate resources.
     * offlineModeLabel and onlineModeLabel further down are another, independent pair.
     */
    @Override
    public String getOfflineText() {
        return text(R.string.texts_get_offline_text);
    }

    @Override
    public String getOnlineText() {
        return text(R.string.texts_get_online_text);
    }

    @Override
    public String getOverlayText() {
        return text(R.string.texts_get_overlay_text);
    }

    @Override
    public String getPlaceholder() {
        return text(R.string.texts_get_placeholder);
    }

    /**
     * The popup texts (message, primary button, secondary button, title) come from four keys. A
     * caller building the popup fetches each one separately.
     */
    @Override
    public String getPopupMessage() {
        return text(R.string.texts_get_popup_message);
    }

    @Override
    public String getPopupPrimaryButtonText() {
        return text(R.string.texts_get_popup_primary_button_text);
    }

    @Override
    public String getPopupSecondaryButtonText() {
        return text(R.string.texts_get_popup_secondary_button_text);
    }

    @Override
    public String getPopupTitle() {
        return text(R.string.texts_get_popup_title);
    }

    @Override
    public String getPushMessage() {
        return text(R.string.texts_get_push_message);
    }

    @Override
    public String getPushTitle() {
        return text(R.string.texts_get_push_title);
    }

    @Override
    public String getRatingTitle() {
        return text(R.string.texts_get_rating_title);
    }

    @Override
    public String getRestrictionsText() {
        return text(R.string.texts_get_restrictions_text);
    }

    @Override
    public String getScope() {
        return text(R.string.texts_get_scope);
    }

    @Override
    public String getSearchHint() {
        return text(R.string.texts_get_search_hint);
    }

    @Override
    public String getSecondBlockMessage() {
        return text(R.string.texts_get_second_block_message);
    }

    @Override
    public String getSecondButtonLabel() {
        return text(R.string.texts_get_second_button_label);
    }

    @Override
    public String getSecondRatingLabel() {
        return text(R.string.texts_get_second_rating_label);
    }

    @Override
    public String getServiceTypesText() {
        return text(R.string.texts_get_service_types_text);
    }

    @Override
    public String getSeventhButtonLabel() {
        return text(R.string.texts_get_seventh_button_label);
    }

    @Override
    public String getSignupNotice() {
        return text(R.string.texts_get_signup_notice);
    }

    @Override
    public String getSixthButtonLabel() {
        return text(R.string.texts_get_sixth_button_label);
    }

    @Override
    public String getSkipText() {
        return text(R.string.texts_get_skip_text);
    }

    @Override
    public String getSubscriptionText() {
        return text(R.string.texts_get_subscription_text);
    }

    @Override
    public String getSubtitle() {
        return text(R.string.texts_get_subtitle);
    }

    @Override
    public String getTenthButtonLabel() {
        return text(R.string.texts_get_tenth_button_label);
    }

    @Override
    public String getThirdRatingLabel() {
        return text(R.string.texts_get_third_rating_label);
    }

    @Override
    public String getTitle() {
        return text(R.string.texts_get_title);
    }

    @Override
    public String getTrackingMessage() {
        return text(R.string.texts_get_tracking_message);
    }

    @Override
    public String getTrackingTitle() {
        return text(R.string.texts_get_tracking_title);
    }

    @Override
    public String giftCardPaymentText() {
        return text(R.string.texts_gift_card_payment_text);
    }

    @Override
    public String headerText() {
        return text(R.string.texts_header_text);
    }

    @Override
    public String helpLabel() {
        return text(R.string.texts_help_label);
    }

    @Override
    public String helpText() {
        return text(R.string.texts_help_text);
    }

    @Override
    public String hint() {
        return text(R.string.texts_hint);
    }

    /**
     * Bare suffix, no argument; the caller appends it to the hour count.
     */
    @Override
    public String hourSuffix() {
        return text(R.string.texts_hour_suffix);
    }

    @Override
    public String infoConfirmLabel() {
        return text(R.string.texts_info_confirm_label);
    }

    @Override
    public String infoDismissLabel() {
        return text(R.string.texts_info_dismiss_label);
    }

    @Override
    public String infoMessage() {
        return text(R.string.texts_info_message);
    }

    @Override
    public String infoTitle() {
        return text(R.string.texts_info_title);
    }

    @Override
    public String inputHint() {
        return text(R.string.texts_input_hint);
    }

    @Override
    public String invalidCodeMessage() {
        return text(R.string.texts_invalid_code_message);
    }

    @Override
    public String invalidEmail() {
        return text(R.string.texts_invalid_email);
    }

    @Override
    public String invalidEmailError() {
        return text(R.string.texts_invalid_email_error);
    }

    @Override
    public String invalidNationalNumber() {
        return text(R.string.texts_invalid_national_number);
    }

    @Override
    public String invalidPhoneError() {
        return text(R.string.texts_invalid_phone_error);
    }

    @Override
    public String invalidValueText() {
        return text(R.string.texts_invalid_value_text);
    }

    @Override
    public String keepAccountLabel() {
        return text(R.string.texts_keep_account_label);
    }

    /**
     * The distance units for kilometers, meters, miles and yards are separate plain texts.
     * Choosing the unit and converting between units are not done here.
     */
    @Override
    public String kilometersUnit() {
        return text(R.string.texts_kilometers_unit);
    }

    @Override
    public String labelHint() {
        return text(R.string.texts_label_hint);
    }

    @Override
    public String laterLabel() {
        return text(R.string.texts_later_label);
    }

    @Override
    public String licenseAction() {
        return text(R.string.texts_license_action);
    }

    @Override
    public String licenseDescription() {
        return text(R.string.texts_license_description);
    }

    @Override
    public String licenseHint() {
        return text(R.string.texts_license_hint);
    }

    @Override
    public String licenseText() {
        return text(R.string.texts_license_text);
    }

    @Override
    public String licenseTitle() {
        return text(R.string.texts_license_title);
    }

    @Override
    public String lightModeLabel() {
        return text(R.string.texts_light_mode_label);
    }

    @Override
    public String listSubtitle() {
        return text(R.string.texts_list_subtitle);
    }

    @Override
    public String loadErrorText() {
        return text(R.string.texts_load_error_text);
    }

    @Override
    public String loadingTitle() {
        return text(R.string.texts_loading_title);
    }

    /**
     * locationMessage and locationTitle are separate from getLocationMessage and getLocationTitle
     * above and from locationPermissionMessage and locationPermissionTitle further down. Each pair
     * reads its own keys.
     */
    @Override
    public String locationMessage() {
        return text(R.string.texts_location_message);
    }

    @Override
    public String locationTitle() {
        return text(R.string.texts_location_title);
    }

    @Override
    public String pinTitle() {
        return text(R.string.texts_pin_title);
    }

    @Override
    public String addressOrder() {
        return text(R.string.texts_address_order);
    }

    /**
     * street is the single format argument and is inserted as given. An empty street still
     * produces the surrounding resource text around an empty insertion.
     */
    @Override
    public String formatStreet(String street) {
        return text(R.string.texts_format_street, street);
    }

    /**
     * The login texts (message, required message, title) and the logout question and title are
     * independent plain resources.
     */
    @Override
    public String loginMessage() {
        return text(R.string.texts_login_message);
    }

    @Override
    public String loginRequiredMessage() {
        return text(R.string.texts_login_required_message);
    }

    @Override
    public String loginTitle() {
        return text(R.string.texts_login_title);
    }

    @Override
    public String logoutQuestion() {
        return text(R.string.texts_logout_question);
    }

    @Override
    public String logoutTitle() {
        return text(R.string.texts_logout_title);
    }

    @Override
    public String menuTitle() {
        return text(R.string.texts_menu_title);
    }

    @Override
    public String message() {
        return text(R.string.texts_message);
    }

    @Override
    public String metersUnit() {
        return text(R.string.texts_meters_unit);
    }

    @Override
    public String milesUnit() {
        return text(R.string.texts_miles_unit);
    }

    /**
     * minuteSuffix and minutesUnit are two different keys for minute wording. Pick the one whose
     * resource fits the layout, since translations can differ between them.
     */
    @Override
    public String minuteSuffix() {
        return text(R.string.texts_minute_suffix);
    }

    @Override
    public String minutesUnit() {
        return text(R.string.texts_minutes_unit);
    }

    @Override
    public String missingTotalText() {
        return text(R.string.texts_missing_total_text);
    }

    @Override
    public String modelHint() {
        return text(R.string.texts_model_hint);
    }

    @Override
    public String multiplierLabel() {
        return text(R.string.texts_multiplier_label);
    }

    @Override
    public String myOrdersLabel() {
        return text(R.string.texts_my_orders_label);
    }

    @Override
    public String nameRequiredError() {
        return text(R.string.texts_name_required_error);
    }

    @Override
    public String navigationTitle() {
        return text(R.string.texts_navigation_title);
    }

    @Override
    public String newPassengerLabel() {
        return text(R.string.texts_new_passenger_label);
    }

    @Override
    public String nextTransferText() {
        return text(R.string.texts_next_transfer_text);
    }

    /**
     * A plain one-word answer text. Nothing here pairs it with a positive answer; the caller
     * combines them.
     */
    @Override
    public String no() {
        return text(R.string.texts_no);
    }

    @Override
    public String noFundsText() {
        return text(R.string.texts_no_funds_text);
    }

    @Override
    public String noteLabel() {
        return text(R.string.texts_note_label);
    }

    @Override
    public String notesPriceLabel() {
        return text(R.string.texts_notes_price_label);
    }

    @Override
    public String noticeMessage() {
        return text(R.string.texts_notice_message);
    }

    @Override
    public String noticeTitle() {
        return text(R.string.texts_notice_title);
    }

    @Override
    public String offerAction() {
        return text(R.string.texts_offer_action);
    }

    @Override
    public String offerMessage() {
        return text(R.string.texts_offer_message);
    }

    @Override
    public String offerPushBody() {
        return text(R.string.texts_offer_push_body);
    }

    @Override
    public String offerPushTitle() {
        return text(R.string.texts_offer_push_title);
    }

    @Override
    public String offersTitle() {
        return text(R.string.texts_offers_title);
    }

    @Override
    public String offerTitle() {
        return text(R.string.texts_offer_title);
    }

    @Override
    public String offerTypeLabel() {
        return text(R.string.texts_offer_type_label);
    }

    /**
     * ok, okLabel and okText are three keys that may hold the same word in one language. They stay
     * separate so each can be translated on its own.
     */
    @Override
    public String ok() {
        return text(R.string.texts_ok);
    }

    @Override
    public String okLabel() {
        return text(R.string.texts_ok_label);
    }

    @Override
    public String okText() {
        return text(R.string.texts_ok_text);
    }

    @Override
    public String openIntegration() {
        return text(R.string.texts_open_integration);
    }

    @Override
    public String openLabel() {
        return text(R.string.texts_open_label);
    }

    @Override
    public String ordersTitle() {
        return text(R.string.texts_orders_title);
    }

    @Override
    public String orderTimeLabel() {
        return text(R.string.texts_order_time_label);
    }

    @Override
    public String otherCardPaymentText() {
        return text(R.string.texts_other_card_payment_text);
    }

    /**
     * One formatted argument, inserted into the other-channel limit message.
     */
    @Override
    public String otherChannelLimitMessage(String value) {
        return text(R.string.texts_other_channel_limit_message, value);
    }

    @Override
    public String otherChannelTitle() {
        return text(R.string.texts_other_channel_title);
    }

    @Override
    public String otherChargesLabel() {
        return text(R.string.texts_other_charges_label);
    }

    @Override
    public String otherOptionLabel() {
        return text(R.string.texts_other_option_label);
    }

    @Override
    public String paidAmountTitle() {
        return text(R.string.texts_paid_amount_title);
    }

    @Override
    public String passengerHint() {
        return text(R.string.texts_passenger_hint);
    }

    /**
     * value is the single argument for the passenger label. passengerHint and passengersHint
     * around it are plain texts on their own keys.
     */
    @Override
    public String passengerLabel(String value) {
        return text(R.string.texts_passenger_label, value);
    }

    @Override
    public String passengersHint() {
        return text(R.string.texts_passengers_hint);
    }

    @Override
    public String paymentButtonText() {
        return text(R.string.texts_payment_button_text);
    }

    @Override
    public String paymentErrorText() {
        return text(R.string.texts_payment_error_text);
    }

    @Override
    public String paymentTitle() {
        return text(R.string.texts_payment_title);
    }

    @Override
    public String permissionTitle() {
        return text(R.string.texts_permission_title);
    }

    @Override
    public String phoneErrorTitle() {
        return text(R.string.texts_phone_error_title);
    }

    @Override
    public String phoneHint() {
        return text(R.string.texts_phone_hint);
    }

    @Override
    public String phoneInvalidMessage() {
        return text(R.string.texts_phone_invalid_message);
    }

    @Override
    public String phoneLimitTitle() {
        return text(R.string.texts_phone_limit_title);
    }

    /**
     * The phone option texts (action, cancel, message, title) and the phone options message and
     * title, plural, are six separate keys. The singular and plural names are easy to confuse, so
     * check which resource a screen expects.
     */
    @Override
    public String phoneOptionAction() {
        return text(R.string.texts_phone_option_action);
    }

    @Override
    public String phoneOptionCancel() {
        return text(R.string.texts_phone_option_cancel);
    }

    @Override
    public String phoneOptionMessage() {
        return text(R.string.texts_phone_option_message);
    }

    @Override
    public String phoneOptionsMessage() {
        return text(R.string.texts_phone_options_message);
    }

    @Override
    public String phoneOptionsTitle() {
        return text(R.string.texts_phone_options_title);
    }

    @Override
    public String phoneOptionTitle() {
        return text(R.string.texts_phone_option_title);
    }

    @Override
    public String phoneTakenMessage() {
        return text(R.string.texts_phone_taken_message);
    }

    /**
     * The phone verification button, message and title are plain resources with no inserted phone
     * number.
     */
    @Override
    public String phoneVerificationButton() {
        return text(R.string.texts_phone_verification_button);
    }

    @Override
    public String phoneVerificationMessage() {
        return text(R.string.texts_phone_verification_message);
    }

    @Override
    public String phoneVerificationTitle() {
        return text(R.string.texts_phone_verification_title);
    }

    @Override
    public String photoHint() {
        return text(R.string.texts_photo_hint);
    }

    @Override
    public String pickupLabel() {
        return text(R.string.texts_pickup_label);
    }

    @Override
    public String pickupPriceLabel() {
        return text(R.string.texts_pickup_price_label);
    }

    /**
     * value and second fill the pickup route summary's first and second format positions.
     * tripRouteSummary further down has the same shape on a different key.
     */
    @Override
    public String pickupRouteSummary(String value, String second) {
        return text(R.string.texts_pickup_route_summary, value, second);
    }

    @Override
    public String pixHint() {
        return text(R.string.texts_pix_hint);
    }

    @Override
    public String plateHint() {
        return text(R.string.texts_plate_hint);
    }

    @Override
    public String postalCodeHint() {
        return text(R.string.texts_postal_code_hint);
    }

    @Override
    public String postalCodeText() {
        return text(R.string.texts_postal_code_text);
    }

    @Override
    public String prepaidLabel() {
        return text(R.string.texts_prepaid_label);
    }

    @Override
    public String previewLabel() {
        return text(R.string.texts_preview_label);
    }

    @Override
    public String primaryActionLabel() {
        return text(R.string.texts_primary_action_label);
    }

    @Override
    public String primaryErrorMessage() {
        return text(R.string.texts_primary_error_message);
    }

    @Override
    public String primaryReasonText() {
        return text(R.string.texts_primary_reason_text);
    }

    @Override
    public String profileErrorMessage() {
        return text(R.string.texts_profile_error_message);
    }

    @Override
    public String profileErrorTitle() {
        return text(R.string.texts_profile_error_title);
    }

    @Override
    public String profileHeader() {
        return text(R.string.texts_profile_header);
    }

    @Override
    public String profileNoticeAction() {
        return text(R.string.texts_profile_notice_action);
    }

    @Override
    public String profileNoticeMessage() {
        return text(R.string.texts_profile_notice_message);
    }

    @Override
    public String profileTitle() {
        return text(R.string.texts_profile_title);
    }

    @Override
    public String progressTitle() {
        return text(R.string.texts_progress_title);
    }

    @Override
    public String promptAction() {
        return text(R.string.texts_prompt_action);
    }

    @Override
    public String promptMessage() {
        return text(R.string.texts_prompt_message);
    }

    @Override
    public String promptTitle() {
        return text(R.string.texts_prompt_title);
    }

    @Override
    public String reconnectTitle() {
        return text(R.string.texts_reconnect_title);
    }

    @Override
    public String refundedMessage() {
        return text(R.string.texts_refunded_message);
    }

    @Override
    public String regenerateCodeLabel() {
        return text(R.string.texts_regenerate_code_label);
    }

    @Override
    public String removePhotoLabel() {
        return text(R.string.texts_remove_photo_label);
    }

    @Override
    public String replaceLabel() {
        return text(R.string.texts_replace_label);
    }

    @Override
    public String requiredFieldText() {
        return text(R.string.texts_required_field_text);
    }

    @Override
    public String resendCodeText() {
        return text(R.string.texts_resend_code_text);
    }

    @Override
    public String resendConfirmMessage() {
        return text(R.string.texts_resend_confirm_message);
    }

    /**
     * The retry family (retryableErrorMessage, retryErrorText, retryMessage, retryText,
     * retryTitle) uses five keys with no shared fallback.
     */
    @Override
    public String retryableErrorMessage() {
        return text(R.string.texts_retryable_error_message);
    }

    @Override
    public String retryErrorText() {
        return text(R.string.texts_retry_error_text);
    }

    @Override
    public String retryMessage() {
        return text(R.string.texts_retry_message);
    }

    @Override
    public String retryText() {
        return text(R.string.texts_retry_text);
    }

    @Override
    public String retryTitle() {
        return text(R.string.texts_retry_title);
    }

    @Override
    public String reviewDialogMessage() {
        return text(R.string.texts_review_dialog_message);
    }

    @Override
    public String reviewDialogTitle() {
        return text(R.string.texts_review_dialog_title);
    }

    @Override
    public String routeLabel() {
        return text(R.string.texts_route_label);
    }

    @Override
    public String savedLabel() {
        return text(R.string.texts_saved_label);
    }

    @Override
    public String saveLabel() {
        return text(R.string.texts_save_label);
    }

    @Override
    public String screenTitle() {
        return text(R.string.texts_screen_title);
    }

    @Override
    public String secondaryErrorMessage() {
        return text(R.string.texts_secondary_error_message);
    }

    @Override
    public String secondaryReasonText() {
        return text(R.string.texts_secondary_reason_text);
    }

    /**
     * secondSuffix is a bare suffix for concatenation. secondsUnit is a separate key, and
     * secondsFormat just below takes the number as an argument instead.
     */
    @Override
    public String secondSuffix() {
        return text(R.string.texts_second_suffix);
    }

    @Override
    public String secondsUnit() {
        return text(R.string.texts_seconds_unit);
    }

    /**
     * Unlike the suffix methods, this one inserts value into the resource, so the translation
     * controls where the number sits. value must already be a string; no numeric formatting
     * happens here.
     */
    @Override
    public String secondsFormat(String value) {
        return text(R.string.texts_seconds_format, value);
    }

    @Override
    public String sendLabel() {
        return text(R.string.texts_send_label);
    }

    @Override
    public String sessionErrorMessage() {
        return text(R.string.texts_session_error_message);
    }

    @Override
    public String sessionErrorTitle() {
        return text(R.string.texts_session_error_title);
    }

    @Override
    public String settingsButtonLabel() {
        return text(R.string.texts_settings_button_label);
    }

    @Override
    public String settingsTitle() {
        return text(R.string.texts_settings_title);
    }

    @Override
    public String statusTitle() {
        return text(R.string.texts_status_title);
    }

    @Override
    public String onTheWayTitle() {
        return text(R.string.texts_on_the_way_title);
    }

    @Override
    public String inTripTitle() {
        return text(R.string.texts_in_trip_title);
    }

    @Override
    public String singleExtraText() {
        return text(R.string.texts_single_extra_text);
    }

    @Override
    public String smsCodeTitle() {
        return text(R.string.texts_sms_code_title);
    }

    /**
     * One formatted argument, as with the other limit messages.
     */
    @Override
    public String smsLimitMessage(String value) {
        return text(R.string.texts_sms_limit_message, value);
    }

    @Override
    public String startPaymentTitle() {
        return text(R.string.texts_start_payment_title);
    }

    @Override
    public String startTimeLabel() {
        return text(R.string.texts_start_time_label);
    }

    @Override
    public String arrivedLabel() {
        return text(R.string.texts_arrived_label);
    }

    @Override
    public String startTripLabel() {
        return text(R.string.texts_start_trip_label);
    }

    @Override
    public String stateActionText() {
        return text(R.string.texts_state_action_text);
    }

    @Override
    public String stateDialogTitle() {
        return text(R.string.texts_state_dialog_title);
    }

    /**
     * The four status texts (approved, in review, pending, rejected) are separate keys. Mapping a
     * status to a text is the caller's job.
     */
    @Override
    public String statusApprovedText() {
        return text(R.string.texts_status_approved_text);
    }

    @Override
    public String statusInReviewText() {
        return text(R.string.texts_status_in_review_text);
    }

    @Override
    public String statusPendingText() {
        return text(R.string.texts_status_pending_text);
    }

    @Override
    public String statusRejectedText() {
        return text(R.string.texts_status_rejected_text);
    }

    @Override
    public String stopLabel() {
        return text(R.string.texts_stop_label);
    }

    /**
     * The storage permission message and text mirror the camera pair and read their own keys.
     */
    @Override
    public String storagePermissionMessage() {
        return text(R.string.texts_storage_permission_message);
    }

    @Override
    public String storagePermissionText() {
        return text(R.string.texts_storage_permission_text);
    }

    @Override
    public String subtitleText() {
        return text(R.string.texts_subtitle_text);
    }

    @Override
    public String summaryActionText() {
        return text(R.string.texts_summary_action_text);
    }

    @Override
    public String summaryDialogTitle() {
        return text(R.string.texts_summary_dialog_title);
    }

    @Override
    public String summaryMainActionText() {
        return text(R.string.texts_summary_main_action_text);
    }

    @Override
    public String summaryMessage() {
        return text(R.string.texts_summary_message);
    }

    /**
     * value and second are the first and second format arguments of the support subject, in that
     * order. defaultSupportSubject above is a separate plain text.
     */
    @Override
    public String supportSubject(String value, String second) {
        return text(R.string.texts_support_subject, value, second);
    }

    @Override
    public String surchargeLabel() {
        return text(R.string.texts_surcharge_label);
    }

    @Override
    public String tariffLabel() {
        return text(R.string.texts_tariff_label);
    }

    @Override
    public String tariffPriceLabel() {
        return text(R.string.texts_tariff_price_label);
    }

    @Override
    public String terminalPaymentText() {
        return text(R.string.texts_terminal_payment_text);
    }

    @Override
    public String terminatePaymentTitle() {
        return text(R.string.texts_terminate_payment_title);
    }

    @Override
    public String themeSubtitle() {
        return text(R.string.texts_theme_subtitle);
    }

    public String billingAddressText() {
        return text(R.string.texts_billing_address_text);
    }

    public String expiryText() {
        return text(R.string.texts_expiry_text);
    }

    public String nameText() {
        return text(R.string.texts_name_text);
    }

    public String numberText() {
        return text(R.string.texts_number_text);
    }

    public String codeText() {
        return text(R.string.texts_code_text);
    }

    public String cityText() {
        return text(R.string.texts_city_text);
    }

    /**
     * The primary and secondary role messages are a pair of plain texts; choosing between them
     * happens outside this class.
     */
    public String getPrimaryRoleMessage() {
        return text(R.string.texts_primary_role_message);
    }

    public String getSecondaryRoleMessage() {
        return text(R.string.texts_secondary_role_message);
    }

    public String licenseErrorText() {
        return text(R.string.texts_license_error_text);
    }

    public String photoDialogTitle() {
        return text(R.string.texts_photo_dialog_title);
    }

    public String photoDialogMessage() {
        return text(R.string.texts_photo_dialog_message);
    }

    public String photoDialogNote() {
        return text(R.string.texts_photo_dialog_note);
    }

    public String licenseInfoMessage() {
        return text(R.string.texts_license_info_message);
    }

    public String firstOptionTitle() {
        return text(R.string.texts_first_option_title);
    }

    public String secondOptionTitle() {
        return text(R.string.texts_second_option_title);
    }

    public String thirdOptionTitle() {
        return text(R.string.texts_third_option_title);
    }

    public String fourthOptionTitle() {
        return text(R.string.texts_fourth_option_title);
    }

    public String fifthOptionTitle() {
        return text(R.string.texts_fifth_option_title);
    }

    /**
     * titleActive and titleInactive are a pair chosen by the caller; no active flag exists in this
     * class.
     */
    @Override
    public String titleActive() {
        return text(R.string.texts_title_active);
    }

    @Override
    public String titleInactive() {
        return text(R.string.texts_title_inactive);
    }

    @Override
    public String titleText() {
        return text(R.string.texts_title_text);
    }

    /**
     * value is inserted into the title as its only argument. titleText just above is the plain
     * variant on another key.
     */
    @Override
    public String titleWithAmount(String value) {
        return text(R.string.texts_title_with_amount, value);
    }

    @Override
    public String tollLabel() {
        return text(R.string.texts_toll_label);
    }

    @Override
    public String tooManyAttemptsMessage() {
        return text(R.string.texts_too_many_attempts_message);
    }

    @Override
    public String tooManyCancellationsText() {
        return text(R.string.texts_too_many_cancellations_text);
    }

    @Override
    public String transactionsFooter() {
        return text(R.string.texts_transactions_footer);
    }

    @Override
    public String transactionsHeader() {
        return text(R.string.texts_transactions_header);
    }

    @Override
    public String tripCostLabel() {
        return text(R.string.texts_trip_cost_label);
    }

    /**
     * Two positional arguments, as in pickupRouteSummary, but read from the trip route key.
     */
    @Override
    public String tripRouteSummary(String value, String second) {
        return text(R.string.texts_trip_route_summary, value, second);
    }

    @Override
    public String unavailableMessage() {
        return text(R.string.texts_unavailable_message);
    }

    /**
     * The update available and update required texts are separate title and message pairs.
     * updateMessage and updateTitle further down are yet another pair with their own keys.
     */
    @Override
    public String updateAvailableMessage() {
        return text(R.string.texts_update_available_message);
    }

    @Override
    public String updateAvailableTitle() {
        return text(R.string.texts_update_available_title);
    }

    @Override
    public String updateRequiredMessage() {
        return text(R.string.texts_update_required_message);
    }

    @Override
    public String updateRequiredTitle() {
        return text(R.string.texts_update_required_title);
    }

    @Override
    public String userInfoTitle() {
        return text(R.string.texts_user_info_title);
    }

    @Override
    public String vehicleInfoTitle() {
        return text(R.string.texts_vehicle_info_title);
    }

    @Override
    public String vehiclePriceLabel() {
        return text(R.string.texts_vehicle_price_label);
    }

    @Override
    public String vehicleTitle() {
        return text(R.string.texts_vehicle_title);
    }

    @Override
    public String vehicleSubtitle() {
        return text(R.string.texts_vehicle_subtitle);
    }

    @Override
    public String vehicleNote() {
        return text(R.string.texts_vehicle_note);
    }

    @Override
    public String vehiclePhotoTitle() {
        return text(R.string.texts_vehicle_photo_title);
    }

    @Override
    public String vehiclePhotoMessage() {
        return text(R.string.texts_vehicle_photo_message);
    }

    @Override
    public String vehiclePhotoRequiredText() {
        return text(R.string.texts_vehicle_photo_required);
    }

    /**
     * min fills the first format argument and max the second. If a translation names only one
     * position, the other argument is ignored without error.
     */
    @Override
    public String passengerRangeText(String min, String max) {
        return text(R.string.texts_passenger_range, min, max);
    }

    @Override
    public String verificationCodeTitle() {
        return text(R.string.texts_verification_code_title);
    }

    @Override
    public String waitingTitle() {
        return text(R.string.texts_waiting_title);
    }

    /**
     * One formatted argument for the wait message, inserted as passed.
     */
    @Override
    public String waitMessage(String value) {
        return text(R.string.texts_wait_message, value);
    }

    @Override
    public String walletLabel() {
        return text(R.string.texts_wallet_label);
    }

    @Override
    public String walletPaymentText() {
        return text(R.string.texts_wallet_payment_text);
    }

    @Override
    public String warningMessage() {
        return text(R.string.texts_warning_message);
    }

    @Override
    public String warningTitle() {
        return text(R.string.texts_warning_title);
    }

    @Override
    public String workProfileTitle() {
        return text(R.string.texts_work_profile_title);
    }

    @Override
    public String yardsUnit() {
        return text(R.string.texts_yards_unit);
    }

    @Override
    public String yearHint() {
        return text(R.string.texts_year_hint);
    }

    @Override
    public String zipCodeText() {
        return text(R.string.texts_zip_code_text);
    }

    @Override
    public String zipHint() {
        return text(R.string.texts_zip_hint);
    }

    /**
     * The fallback is a plain text for when no amount is shown, and aboveMaximumText just below
     * inserts an amount. Choosing between the two is the caller's decision; neither method refers
     * to the other.
     */
    @Override
    public String aboveMaximumFallback() {
        return text(R.string.texts_above_maximum_fallback);
    }

    /**
     * value is the single format argument; the caller formats the limit before calling.
     */
    @Override
    public String aboveMaximumText(String value) {
        return text(R.string.texts_above_maximum_text, value);
    }

    @Override
    public String acceptanceLabel() {
        return text(R.string.texts_acceptance_label);
    }

    @Override
    public String activateLabel() {
        return text(R.string.texts_activate_label);
    }

    @Override
    public String allowLabel() {
        return text(R.string.texts_allow_label);
    }

    @Override
    public String backgroundMessage() {
        return text(R.string.texts_background_message);
    }

    @Override
    public String backgroundTitle() {
        return text(R.string.texts_background_title);
    }

    @Override
    public String badgeText() {
        return text(R.string.texts_badge_text);
    }

    @Override
    public String badgeLabel() {
        return text(R.string.texts_badge_label);
    }

    @Override
    public String baseLevelText() {
        return text(R.string.texts_base_level_text);
    }

    @Override
    public String baseLevelTitle() {
        return text(R.string.texts_base_level_title);
    }

    /**
     * Plain counterpart to belowMinimumText, with the same split as the above-maximum pair.
     */
    @Override
    public String belowMinimumFallback() {
        return text(R.string.texts_below_minimum_fallback);
    }

    /**
     * One argument inserted into the below-minimum message.
     */
    @Override
    public String belowMinimumText(String value) {
        return text(R.string.texts_below_minimum_text, value);
    }

    @Override
    public String cancelOrderLabel() {
        return text(R.string.texts_cancel_order_label);
    }

    @Override
    public String cancellationLabel() {
        return text(R.string.texts_cancellation_label);
    }

    @Override
    public String carAmountTitle() {
        return text(R.string.texts_car_amount_title);
    }

    @Override
    public String cardDeclinedText() {
        return text(R.string.texts_card_declined_text);
    }

    @Override
    public String cardExpiredText() {
        return text(R.string.texts_card_expired_text);
    }

    @Override
    public String checkFailedText() {
        return text(R.string.texts_check_failed_text);
    }

    @Override
    public String completionLabel() {
        return text(R.string.texts_completion_label);
    }

    @Override
    public String conditionsLabel() {
        return text(R.string.texts_conditions_label);
    }

    @Override
    public String contactsLabel() {
        return text(R.string.texts_contacts_label);
    }

    @Override
    public String costChangeNote() {
        return text(R.string.texts_cost_change_note);
    }

    /**
     * value is the single format argument, so the badge text controls where the count appears. No
     * plural choice is made here; counted further down handles that for the four methods that use
     * it.
     */
    @Override
    public String countBadge(String value) {
        return text(R.string.texts_count_badge, value);
    }

    @Override
    public String countryPlaceholder() {
        return text(R.string.texts_country_placeholder);
    }

    /**
     * currencyLabel and currentLevelLabel each take one already-formatted value. currencyText
     * further down reads a different key with the same one-argument shape.
     */
    @Override
    public String currencyLabel(String value) {
        return text(R.string.texts_currency_label, value);
    }

    @Override
    public String currentLevelLabel(String value) {
        return text(R.string.texts_current_level_label, value);
    }

    @Override
    public String currentLevelStatus() {
        return text(R.string.texts_current_level_status);
    }

    @Override
    public String currentText() {
        return text(R.string.texts_current_text);
    }

    @Override
    public String currentTitle() {
        return text(R.string.texts_current_title);
    }

    @Override
    public String descriptionText() {
        return text(R.string.texts_description_text);
    }

    /**
     * The device time is passed in as text and inserted as given. serverTimeText and
     * timeDifferenceText further down follow the same pattern, so the caller formats all three
     * times.
     */
    @Override
    public String deviceTimeText(String value) {
        return text(R.string.texts_device_time_text, value);
    }

    /**
     * duration is the only format argument and is inserted verbatim.
     */
    @Override
    public String onlineTimeText(String duration) {
        return text(R.string.texts_online_time_text, duration);
    }

    /**
     * count fills the single placeholder of the radius text. Despite the parameter name, no plural
     * form is chosen here.
     */
    @Override
    public String radiusText(String count) {
        return text(R.string.texts_radius_text, count);
    }

    /**
     * delta is the first format argument and value the second. Swapping them at the call site
     * swaps them in the output unless the resource reorders positions.
     */
    @Override
    public String withDelta(String delta, String value) {
        return text(R.string.texts_with_delta, delta, value);
    }

    /**
     * One formatted argument for the driver notice message.
     */
    @Override
    public String driverNoticeMessage(String value) {
        return text(R.string.texts_driver_notice_message, value);
    }

    @Override
    public String extraTimeTitle() {
        return text(R.string.texts_extra_time_title);
    }

    @Override
    public String feeTitle() {
        return text(R.string.texts_fee_title);
    }

    @Override
    public String getResultButtonText() {
        return text(R.string.texts_get_result_button_text);
    }

    @Override
    public String getResultMessage() {
        return text(R.string.texts_get_result_message);
    }

    @Override
    public String getScreenTitle() {
        return text(R.string.texts_get_screen_title);
    }

    /**
     * The permission info title, body, footer and button use keys without the get prefix that the
     * method names carry. Search the resources by key name, not method name.
     */
    @Override
    public String getPermissionInfoTitle() {
        return text(R.string.texts_permission_info_title);
    }

    @Override
    public String getPermissionInfoBody() {
        return text(R.string.texts_permission_info_body);
    }

    @Override
    public String getPermissionInfoFooter() {
        return text(R.string.texts_permission_info_footer);
    }

    @Override
    public String getPermissionInfoButton() {
        return text(R.string.texts_permission_info_button);
    }

    @Override
    public String actionText() {
        return text(R.string.texts_action_text);
    }

    @Override
    public String restrictionsTitle() {
        return text(R.string.texts_restrictions_title);
    }

    @Override
    public String restrictionsDescription() {
        return text(R.string.texts_restrictions_description);
    }

    @Override
    public String bookingHelpTitle() {
        return text(R.string.texts_booking_help_title);
    }

    @Override
    public String doneLabel() {
        return text(R.string.texts_done_label);
    }

    /**
     * getText1 is a plain lookup. getText24 just below is formatted with one argument.
     */
    @Override
    public String getText1() {
        return text(R.string.texts_get_text_1);
    }

    /**
     * method is the single format argument, inserted as the caller gives it.
     */
    @Override
    public String getText24(String method) {
        return text(R.string.texts_get_text_24, method);
    }

    @Override
    public String gpsSourceText() {
        return text(R.string.texts_gps_source_text);
    }

    @Override
    public String helpDescription() {
        return text(R.string.texts_help_description);
    }

    @Override
    public String helpTitle() {
        return text(R.string.texts_help_title);
    }

    @Override
    public String hintText() {
        return text(R.string.texts_hint_text);
    }

    @Override
    public String hoursLabel() {
        return text(R.string.texts_hours_label);
    }

    /**
     * includedOrdersText and remainingOrdersText each insert one value. Neither chooses a plural
     * form.
     */
    @Override
    public String includedOrdersText(String value) {
        return text(R.string.texts_included_orders_text, value);
    }

    @Override
    public String remainingOrdersText(String value) {
        return text(R.string.texts_remaining_orders_text, value);
    }

    /**
     * value fills the first format position and second the second. The method name collides with
     * no other here because it takes two strings.
     */
    @Override
    public String open(String value, String second) {
        return text(R.string.texts_open, value, second);
    }

    /**
     * value is inserted as already formatted, so currency and decimals are the caller's concern.
     */
    @Override
    public String incomeText(String value) {
        return text(R.string.texts_income_text, value);
    }

    @Override
    public String insufficientFundsText() {
        return text(R.string.texts_insufficient_funds_text);
    }

    @Override
    public String licenseHelp() {
        return text(R.string.texts_license_help);
    }

    @Override
    public String likeTitle() {
        return text(R.string.texts_like_title);
    }

    @Override
    public String limitExceededText() {
        return text(R.string.texts_limit_exceeded_text);
    }

    @Override
    public String limitTitle() {
        return text(R.string.texts_limit_title);
    }

    @Override
    public String linkMissingMessage() {
        return text(R.string.texts_link_missing_message);
    }

    @Override
    public String linkPendingMessage() {
        return text(R.string.texts_link_pending_message);
    }

    @Override
    public String linkTitle() {
        return text(R.string.texts_link_title);
    }

    @Override
    public String locationPermissionMessage() {
        return text(R.string.texts_location_permission_message);
    }

    @Override
    public String locationPermissionTitle() {
        return text(R.string.texts_location_permission_title);
    }

    /**
     * One argument into the locked text; lockedTitle just below is the matching plain title.
     */
    @Override
    public String lockedText(String value) {
        return text(R.string.texts_locked_text, value);
    }

    @Override
    public String lockedTitle() {
        return text(R.string.texts_locked_title);
    }

    @Override
    public String mapNoticeMessage() {
        return text(R.string.texts_map_notice_message);
    }

    @Override
    public String mapNoticeTitle() {
        return text(R.string.texts_map_notice_title);
    }

    @Override
    public String nameHint() {
        return text(R.string.texts_name_hint);
    }

    @Override
    public String nameSearchLabel() {
        return text(R.string.texts_name_search_label);
    }

    @Override
    public String networkSourceText() {
        return text(R.string.texts_network_source_text);
    }

    @Override
    public String offlineModeLabel() {
        return text(R.string.texts_offline_mode_label);
    }

    @Override
    public String onlineModeLabel() {
        return text(R.string.texts_online_mode_label);
    }

    @Override
    public String optimizationMessage() {
        return text(R.string.texts_optimization_message);
    }

    @Override
    public String orderAmountTitle() {
        return text(R.string.texts_order_amount_title);
    }

    /**
     * value is the single format argument of the order fee text.
     */
    @Override
    public String orderFeeText(String value) {
        return text(R.string.texts_order_fee_text, value);
    }

    @Override
    public String passedLevelLabel() {
        return text(R.string.texts_passed_level_label);
    }

    @Override
    public String passedLevelStatus() {
        return text(R.string.texts_passed_level_status);
    }

    /**
     * One formatted argument. passedTitle just below is plain and reads its own key.
     */
    @Override
    public String passedText(String value) {
        return text(R.string.texts_passed_text, value);
    }

    @Override
    public String passedTitle() {
        return text(R.string.texts_passed_title);
    }

    @Override
    public String paymentFailedTitle() {
        return text(R.string.texts_payment_failed_title);
    }

    @Override
    public String phoneSearchLabel() {
        return text(R.string.texts_phone_search_label);
    }

    @Override
    public String preorderButtonText() {
        return text(R.string.texts_preorder_button_text);
    }

    @Override
    public String priceCalculatingLabel() {
        return text(R.string.texts_price_calculating_label);
    }

    @Override
    public String priceErrorLabel() {
        return text(R.string.texts_price_error_label);
    }

    @Override
    public String priceFinalLabel() {
        return text(R.string.texts_price_final_label);
    }

    @Override
    public String promoDescription() {
        return text(R.string.texts_promo_description);
    }

    @Override
    public String promoTitle() {
        return text(R.string.texts_promo_title);
    }

    @Override
    public String promoUsedDescription() {
        return text(R.string.texts_promo_used_description);
    }

    @Override
    public String promoUsedTitle() {
        return text(R.string.texts_promo_used_title);
    }

    @Override
    public String reasonTitle() {
        return text(R.string.texts_reason_title);
    }

    @Override
    public String restrictionMessage() {
        return text(R.string.texts_restriction_message);
    }

    @Override
    public String searchTitle() {
        return text(R.string.texts_search_title);
    }

    @Override
    public String searchTypeTitle() {
        return text(R.string.texts_search_type_title);
    }

    /**
     * Same one-argument shape as deviceTimeText, on the server time key.
     */
    @Override
    public String serverTimeText(String value) {
        return text(R.string.texts_server_time_text, value);
    }

    @Override
    public String sosCallLabel() {
        return text(R.string.texts_sos_call_label);
    }

    @Override
    public String sosCancelLabel() {
        return text(R.string.texts_sos_cancel_label);
    }

    @Override
    public String sosTitle() {
        return text(R.string.texts_sos_title);
    }

    @Override
    public String stageChangeTitle() {
        return text(R.string.texts_stage_change_title);
    }

    @Override
    public String stageErrorTitle() {
        return text(R.string.texts_stage_error_title);
    }

    @Override
    public String startOrderButtonText() {
        return text(R.string.texts_start_order_button_text);
    }

    /**
     * The Stripe texts (connect label, connected and not-connected text, dashboard label, info
     * title and message) are plain resources. Connection state is not checked here; the caller
     * chooses the connected or not-connected text.
     */
    @Override
    public String stripeConnectLabel() {
        return text(R.string.texts_stripe_connect_label);
    }

    @Override
    public String cardLabel() {
        return text(R.string.texts_card_label);
    }

    @Override
    public String coinsLabel() {
        return text(R.string.texts_coins_label);
    }

    @Override
    public String historyLabel() {
        return text(R.string.texts_history_label);
    }

    @Override
    public String stripeConnectedText() {
        return text(R.string.texts_stripe_connected_text);
    }

    @Override
    public String stripeDashboardLabel() {
        return text(R.string.texts_stripe_dashboard_label);
    }

    @Override
    public String stripeInfoMessage() {
        return text(R.string.texts_stripe_info_message);
    }

    @Override
    public String stripeInfoTitle() {
        return text(R.string.texts_stripe_info_title);
    }

    @Override
    public String stripeNotConnectedText() {
        return text(R.string.texts_stripe_not_connected_text);
    }

    /**
     * One formatted argument for the time difference text.
     */
    @Override
    public String timeDifferenceText(String value) {
        return text(R.string.texts_time_difference_text, value);
    }

    /**
     * value is inserted into the time text; timeLabel further down is a separate plain label.
     */
    @Override
    public String timeText(String value) {
        return text(R.string.texts_time_text, value);
    }

    @Override
    public String timeCheckTitle() {
        return text(R.string.texts_time_check_title);
    }

    @Override
    public String timeCheckMessage() {
        return text(R.string.texts_time_check_message);
    }

    @Override
    public String addressHint() {
        return text(R.string.texts_address_hint);
    }

    @Override
    public String pinOnMapLabel() {
        return text(R.string.texts_pin_on_map_label);
    }

    @Override
    public String titleHeader() {
        return text(R.string.texts_title_header);
    }

    @Override
    public String titleHint() {
        return text(R.string.texts_title_hint);
    }

    @Override
    public String topLevelText() {
        return text(R.string.texts_top_level_text);
    }

    @Override
    public String topLevelTitle() {
        return text(R.string.texts_top_level_title);
    }

    /**
     * One formatted argument for the transfer amount; transferTitle just below is plain.
     */
    @Override
    public String transferAmountText(String value) {
        return text(R.string.texts_transfer_amount_text, value);
    }

    @Override
    public String transferTitle() {
        return text(R.string.texts_transfer_title);
    }

    /**
     * Generic two-argument lookup: value then second fill format positions 1 and 2 of this
     * resource.
     */
    @Override
    public String format(String value, String second) {
        return text(R.string.texts_format, value, second);
    }

    @Override
    public String tripsLabel() {
        return text(R.string.texts_trips_label);
    }

    @Override
    public String upcomingLevelLabel() {
        return text(R.string.texts_upcoming_level_label);
    }

    @Override
    public String upcomingLevelStatus() {
        return text(R.string.texts_upcoming_level_status);
    }

    @Override
    public String updateMessage() {
        return text(R.string.texts_update_message);
    }

    @Override
    public String updateTitle() {
        return text(R.string.texts_update_title);
    }

    /**
     * currencyText, percentText, priceText and ratingText each wrap one caller-formatted value in
     * a resource pattern. A percent sign needed in the output has to be written as %% in these
     * resources because they go through String.format.
     */
    @Override
    public String currencyText(String value) {
        return text(R.string.texts_currency_text, value);
    }

    @Override
    public String percentText(String value) {
        return text(R.string.texts_percent_text, value);
    }

    @Override
    public String priceText(String value) {
        return text(R.string.texts_price_text, value);
    }

    @Override
    public String ratingText(String value) {
        return text(R.string.texts_rating_text, value);
    }

    @Override
    public String settingsLabel() {
        return text(R.string.texts_settings_label);
    }

    /** The "one" form for the plural category "one", else the "other" form. */
    private String counted(int one, int other, String count, String category) {
        // category decides the id and count is only the format argument. The call
        // "one".equals(category) is case-sensitive and handles null, so a null category takes the
        // other form without throwing. For example, ("1", "one") formats the one resource with
        // "1", while ("1", "ONE"), ("0", "zero") and ("2", null) all use other. The category is
        // not derived from count here, so the caller must pass a matching pair.
        return text("one".equals(category) ? one : other, count);
    }

    /**
     * Goes through counted with the trip count one and other keys. Passing count "3" with category
     * "one" would yield the singular wording with 3, because counted trusts the category.
     */
    @Override
    public String tripCountText(String count, String category) {
        return counted(R.string.texts_trip_count_one, R.string.texts_trip_count_other, count, category);
    }

    /**
     * Same one-or-other choice as tripCountText, applied to the scheduled jobs keys.
     */
    @Override
    public String scheduledJobsText(String count, String category) {
        return counted(R.string.texts_scheduled_jobs_one, R.string.texts_scheduled_jobs_other, count, category);
    }

    /**
     * Uses counted with the stops one and other keys. The key names use stops_count while the
     * method is stopsLabel.
     */
    @Override
    public String stopsLabel(String count, String category) {
        return counted(R.string.texts_stops_count_one, R.string.texts_stops_count_other, count, category);
    }

    /**
     * Plural choice between the bonus row title one and other keys, decided by category alone.
     */
    @Override
    public String bonusRowTitle(String count, String category) {
        return counted(R.string.texts_bonus_row_title_one, R.string.texts_bonus_row_title_other, count, category);
    }

    /**
     * The card validation texts (card number, expire date, cvv, postal code) are plain keys,
     * separate from invalidPhoneError and the email variants above.
     */
    @Override
    public String invalidCardNumber() {
        return text(R.string.texts_invalid_card_number);
    }

    @Override
    public String invalidExpireDate() {
        return text(R.string.texts_invalid_expire_date);
    }

    @Override
    public String invalidCvv() {
        return text(R.string.texts_invalid_cvv);
    }

    @Override
    public String invalidPostalCode() {
        return text(R.string.texts_invalid_postal_code);
    }

    @Override
    public String confirmExitText() {
        return text(R.string.texts_confirm_exit_text);
    }

    /**
     * value and second become format arguments 1 and 2 of the attempts message, in that order.
     */
    @Override
    public String attemptsMessage(String value, String second) {
        return text(R.string.texts_attempts_message, value, second);
    }

    /**
     * The navigation app names, first through fourth, are read from resources rather than written
     * into the code, so each locale's resources decide the displayed names.
     */
    @Override
    public String firstNavigationAppName() {
        return text(R.string.texts_first_navigation_app_name);
    }

    @Override
    public String secondNavigationAppName() {
        return text(R.string.texts_second_navigation_app_name);
    }

    @Override
    public String thirdNavigationAppName() {
        return text(R.string.texts_third_navigation_app_name);
    }

    @Override
    public String fourthNavigationAppName() {
        return text(R.string.texts_fourth_navigation_app_name);
    }

    @Override
    public String alertText() {
        return text(R.string.texts_alert_text);
    }

    @Override
    public String toolbarTitle() {
        return text(R.string.texts_toolbar_title);
    }

    @Override
    public String cardKeyLabel() {
        return text(R.string.texts_card_key_label);
    }

    @Override
    public String footerNote() {
        return text(R.string.texts_footer_note);
    }

    @Override
    public String continueText() {
        return text(R.string.texts_continue_text);
    }

    @Override
    public String notificationsTitle() {
        return text(R.string.texts_notifications_title);
    }

    @Override
    public String notificationsHint() {
        return text(R.string.texts_notifications_hint);
    }

    @Override
    public String recipientTitle() {
        return text(R.string.texts_recipient_title);
    }

    @Override
    public String recipientDescription() {
        return text(R.string.texts_recipient_description);
    }

    @Override
    public String accountHint() {
        return text(R.string.texts_account_hint);
    }

    @Override
    public String feedbackSentMessage() {
        return text(R.string.texts_feedback_sent_message);
    }

    @Override
    public String arrowBackSubtitle() {
        return text(R.string.texts_arrow_back_subtitle);
    }

    @Override
    public String shellSubtitle() {
        return text(R.string.texts_shell_subtitle);
    }

    @Override
    public String publicSignUpRow() {
        return text(R.string.texts_public_sign_up_row);
    }

    @Override
    public String selectDateTitle() {
        return text(R.string.texts_select_date_title);
    }

    @Override
    public String dateLabel() {
        return text(R.string.texts_date_label);
    }

    @Override
    public String timeLabel() {
        return text(R.string.texts_time_label);
    }

    /**
     * The four transaction labels (amount, date, time, total) are plain keys; the values next to
     * them are formatted elsewhere.
     */
    @Override
    public String transactionAmountLabel() {
        return text(R.string.texts_transaction_amount_label);
    }

    @Override
    public String transactionDateLabel() {
        return text(R.string.texts_transaction_date_label);
    }

    @Override
    public String transactionTimeLabel() {
        return text(R.string.texts_transaction_time_label);
    }

    @Override
    public String transactionTotalLabel() {
        return text(R.string.texts_transaction_total_label);
    }

    /**
     * The top-up texts (title, methods title, success text, amount label, hint) use separate keys,
     * with accountTitle in between from its own key.
     */
    @Override
    public String topUpTitle() {
        return text(R.string.texts_top_up_title);
    }

    @Override
    public String topUpMethodsTitle() {
        return text(R.string.texts_top_up_methods_title);
    }

    @Override
    public String accountTitle() {
        return text(R.string.texts_account_title);
    }

    @Override
    public String topUpSuccessText() {
        return text(R.string.texts_top_up_success_text);
    }

    @Override
    public String topUpAmountLabel() {
        return text(R.string.texts_top_up_amount_label);
    }

    @Override
    public String topUpHint() {
        return text(R.string.texts_top_up_hint);
    }

    @Override
    public String getNotifyLabel() {
        return text(R.string.texts_notify_label);
    }

    @Override
    public String getBidLabel() {
        return text(R.string.texts_bid_label);
    }

    /**
     * value is inserted as the start date text. startsInText just below takes a duration instead,
     * and noDateText further down is the plain fallback when there is no date. The caller picks
     * among the three.
     */
    @Override
    public String startsOnText(String value) {
        return text(R.string.texts_starts_on_text, value);
    }

    /**
     * duration is the single format argument, inserted verbatim.
     */
    @Override
    public String startsInText(String duration) {
        return text(R.string.texts_starts_in_text, duration);
    }

    @Override
    public String noDateText() {
        return text(R.string.texts_no_date_text);
    }

    @Override
    public String profileLabel() {
        return text(R.string.texts_profile_label);
    }

    @Override
    public String notificationsLabel() {
        return text(R.string.texts_notifications_label);
    }

    @Override
    public String levelUpLabel() {
        return text(R.string.texts_level_up_label);
    }

    @Override
    public String feedbackLabel() {
        return text(R.string.texts_feedback_label);
    }

    @Override
    public String updateLabel() {
        return text(R.string.texts_update_label);
    }

    @Override
    public String licenseUnavailableMessage() {
        return text(R.string.texts_license_unavailable_message);
    }

    @Override
    public String profileExistsMessage() {
        return text(R.string.texts_profile_exists_message);
    }

    @Override
    public String similarProfileMessage() {
        return text(R.string.texts_similar_profile_message);
    }

    @Override
    public String wrongPasswordMessage() {
        return text(R.string.texts_wrong_password_message);
    }

    @Override
    public String verificationNotFoundMessage() {
        return text(R.string.texts_verification_not_found_message);
    }

    @Override
    public String invalidNameMessage() {
        return text(R.string.texts_invalid_name_message);
    }

    @Override
    public String phoneBlockedMessage() {
        return text(R.string.texts_phone_blocked_message);
    }

    @Override
    public String emailBlockedMessage() {
        return text(R.string.texts_email_blocked_message);
    }

    /**
     * Returns whatever the texts_locale_code resource holds under the current configuration. It
     * therefore follows the same locale-qualified resource selection as every other text, not the
     * device locale setting.
     */
    @Override
    public String localeCode() {
        return text(R.string.texts_locale_code);
    }

    @Override
    public String driverTitle() {
        return text(R.string.texts_driver_title);
    }

    @Override
    public String customerTitle() {
        return text(R.string.texts_customer_title);
    }

    @Override
    public String headerNote() {
        return text(R.string.texts_header_note);
    }

    @Override
    public String termsLabel() {
        return text(R.string.texts_terms_label);
    }

    @Override
    public String copyrightLabel() {
        return text(R.string.texts_copyright_label);
    }

    @Override
    public String privacyLabel() {
        return text(R.string.texts_privacy_label);
    }

    @Override
    public String driverPortalLabel() {
        return text(R.string.texts_driver_portal_label);
    }

    @Override
    public String supportLabel() {
        return text(R.string.texts_support_label);
    }

    /**
     * The only lookup here that reads app_name instead of a texts_ key. It changes when the app
     * name resource changes, not when texts_ strings change.
     */
    @Override
    public String brandName() {
        return text(R.string.app_name);
    }

    @Override
    public String callLabel() {
        return text(R.string.texts_call_label);
    }

    @Override
    public String emailLabel() {
        return text(R.string.texts_email_label);
    }

    @Override
    public String legalLabel() {
        return text(R.string.texts_legal_label);
    }

    /**
     * Overload of the no-argument callMessage above. This one reads the call number message key
     * and inserts value, and Java picks between the two by argument count at compile time.
     */
    @Override
    public String callMessage(String value) {
        return text(R.string.texts_call_number_message, value);
    }

    /**
     * Argument-free overload that reads the location policy title key.
     */
    @Override
    public String describe() {
        return text(R.string.texts_location_policy_title);
    }

    /**
     * One-argument overload that inserts value into the location policy message key. The
     * zero-argument describe above reads the title instead.
     */
    @Override
    public String describe(String value) {
        return text(R.string.texts_location_policy_message, value);
    }

    @Override
    public String todayLabel() {
        return text(R.string.texts_today_label);
    }

    @Override
    public String rejectLabel() {
        return text(R.string.texts_reject_label);
    }

    @Override
    public String getSubmitText() {
        return text(R.string.texts_get_submit_text);
    }

    @Override
    public String tripPaidText() {
        return text(R.string.texts_trip_paid_text);
    }

    @Override
    public String tripUnpaidText() {
        return text(R.string.texts_trip_unpaid_text);
    }

    @Override
    public String thankYouMessage() {
        return text(R.string.texts_thank_you_message);
    }

    /**
     * Plain lookup of the texts_switch_off_drive_me_home key; it takes no argument and inserts
     * nothing into the text.
     */
    @Override
    public String switchOffDriveMeHome() {
        return text(R.string.texts_switch_off_drive_me_home);
    }

    @Override
    public String transactionsTitle() {
        return text(R.string.texts_transactions_title);
    }

    @Override
    public String getCompanyId() {
        return text(R.string.texts_no_companies_title);
    }

    @Override
    public String getCountry() {
        return text(R.string.texts_no_companies_message);
    }

    @Override
    public String getTripId() {
        return text(R.string.texts_no_companies_exit);
    }

    @Override
    public String getProfileId() {
        return text(R.string.texts_no_companies_logout);
    }

    @Override
    public String restrictionsSubtitle() {
        return text(R.string.texts_restrictions_subtitle);
    }

    @Override
    public String totalTitle() {
        return text(R.string.texts_total_title);
    }

    @Override
    public String reportIssue() {
        return text(R.string.texts_report_issue);
    }

    @Override
    public String changeTotal() {
        return text(R.string.texts_change_total);
    }

    /**
     * Delegates to actionText rather than reading a key of its own, so this getter always returns
     * the same text as actionText. Editing that resource changes both.
     */
    @Override
    public String getActionText() {
        return actionText();
    }

    /**
     * Same value as descriptionText, reached by delegation.
     */
    @Override
    public String getDescription() {
        return descriptionText();
    }

    /**
     * Delegates to footerText, so changes to that resource affect this getter too.
     */
    @Override
    public String getFooter() {
        return footerText();
    }

    /**
     * A plain lookup on its own key. Despite the name, it returns display text from resources, not
     * a stored setting.
     */
    @Override
    public String getFirstSwitchValue() {
        return text(R.string.texts_get_first_switch_value);
    }
}
