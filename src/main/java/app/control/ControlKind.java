package app.control;

/**
 * Kinds of a control; only app.ui5.SwitchMapHolder reads them (its table fills ordinal 0), naming no
 * constant, so the name and count are assumed.
 */
public enum ControlKind {
    CODE_1
}
