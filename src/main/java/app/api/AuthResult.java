package app.api;

/** Custom credit card error (CreditCardError field 5). Each constant carries its wire code, the number the message reads and writes. */
public enum AuthResult {
    ERROR_3D_SECURE_REQUIRED(1),
    UNKNOWN(2);

    public final int code;

    AuthResult(int code) {
        this.code = code;
    }
}
