/*
 * Plain enum of sixteen constants with no fields or methods; ordinals follow declaration order, so
 * reordering changes ordinal() and values() results.
 */
package contact;

public enum DocumentEvent {

    SHOW_BACK_AS_CROSS,
    SET_SAVE_TITLE,
    SHOW_SAVE_OPTION,
    SET_EDIT_MODE,
    SHOW_USER_ACTION,
    ENABLE_SAVE,
    SHOW_DOCUMENTS,
    SHOW_OBTAIN_IMAGE_OPTIONS,
    SHOW_EDIT_IMAGE_OPTIONS,
    SHOW_PERMISSION_DECLINED,
    OBTAIN_IMAGE,
    CONFIRM_LOGOUT,
    CUSTOM,
    SHOW_HELP,
    SHOW_PROGRESS,
    REQUEST_PERSONAL_DATA_CONSENT

}
