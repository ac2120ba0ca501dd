/*
 * Error categories with fixed integer codes: card 1, bank 2, settings 3.
 */
package app.api;

public enum ErrorKind {
    CARD_ERROR(1),
    BANK_ERROR(2),
    SETTINGS_ERROR(3);
    
    public final int code;

    private ErrorKind(int i) {
        this.code = i;
    }
}
