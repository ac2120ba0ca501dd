package app.driver.event;

/**
 * What happened on the driver-licence form that UserInfoPresenter hosts, in the order its
 * handler reads the ordinals: the licence number edited (payload: the text), the photo tapped,
 * help asked for. Constant names assumed (the first commit reads them by ordinal only).
 */
public enum LicenseFormAction {
    LICENSE_NUMBER_CHANGED,
    PHOTO_CLICKED,
    HELP_CLICKED
}
