/*
 * Plain enum of seventeen constants whose ordinals follow declaration order, so inserting one
 * shifts every later ordinal and values() order.
 */
package contact;

public enum CardEvent {

    SHOW_PRELOAD_PROGRESS,
    SHOW_PROGRESS,
    SHOW_MESSAGE,
    NOTIFY_USER,
    ALLOW_SKIP,
    SET_CARD_DATA,
    SHOW_POSTAL_CODE,
    SHOW_CARDHOLDER_INFO,
    ALLOW_ADD_CARD,
    DISABLE_INPUT,
    SCAN_CARD,
    SHOW_PERMISSION_REQUIRED,
    SHOW_PENDING_CARD_INFO,
    SET_PHONE_CODE,
    SET_NATIONAL_NUMBER,
    NOTIFY_NOT_ALL_COMPANIES,
    REQUEST_FOCUS_ON_CARD_NUMBER

}
