package screen

/**
 * The launcher's base under the name it gives: the controller-bound screen base
 * app.sheet.BaseModalActivity (its created flag, handleBackPress, dialogs and connector).
 */
typealias BaseScreenActivity = app.sheet.BaseModalActivity
