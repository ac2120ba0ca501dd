package app.api;

/** Capitalization of a profile document text input (ProfileDocument field 11). Each constant carries its wire code, the number the message reads and writes. */
public enum TextCapitalization {
    NORMAL(1),
    CAPITALIZE_SENTENCE(2),
    CAPITALIZE_WORDS(3),
    CAPITALIZE_ALL(4);

    public final int value;

    TextCapitalization(int value) {
        this.value = value;
    }
}
