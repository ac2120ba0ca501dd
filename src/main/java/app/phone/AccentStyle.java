package app.phone;

/**
 * The accent colours a PhoneFormat part can take; the one caller uses ACCENT_NEGATIVE (the res
 * colour accent_negative) for the digits the driver must enter.
 */
public enum AccentStyle {
    ACCENT_NEGATIVE
}
