package app.root;

import app.device.TextSource;

/**
 * The root check's stored result under IS_ROOTED_KEY: YES or NO when the check finished, UNKNOWN
 * when it timed out. Stored as its text (the constant's name, assumed, as the emulator flag's).
 */
public enum RootState implements TextSource {
    YES,
    NO,
    UNKNOWN;

    @Override
    public String getText() {
        return name();
    }
}
