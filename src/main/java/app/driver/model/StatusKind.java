package app.driver.model;

/**
 * A kind of driver status, mapped to a switch label by StatusSwitchMap (ordinals 0 to 2).
 * No caller names a constant, so they carry only their position (names and count assumed: three,
 * as the switch map fills).
 */
public enum StatusKind {
    CODE_1,
    CODE_2,
    CODE_3
}
