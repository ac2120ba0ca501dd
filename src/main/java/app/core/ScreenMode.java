package app.core;

/**
 * A screen's mode. Only a switch map reads it (app.platform.SwitchMapHolder fills ordinals 0 and
 * 1) and no constant is named anywhere, so the names and the count are assumed.
 */
public enum ScreenMode {
    CODE_1,
    CODE_2
}
