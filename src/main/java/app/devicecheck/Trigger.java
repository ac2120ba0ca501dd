package app.devicecheck;

import app.device.TextSource;

/**
 * The emulator check's stored result under IS_EMULATOR_KEY: YES or NO when the check finished,
 * UNKNOWN when it timed out. Stored as its text (the constant's name, assumed).
 */
public enum Trigger implements TextSource {
    YES,
    NO,
    UNKNOWN;

    @Override
    public String getText() {
        return name();
    }
}
