package app.driver.ui;

/**
 * Values are in display order, so ordinals depend on this declaration order.
 */
public enum ProfileSection {USER_INFO, VEHICLE_INFO, DOCUMENTS, WORK_PROFILE, LOGOUT, DELETE_ACCOUNT}
