package app.model3;

public enum ContactType {

    /**
     * Contact using the telephone number
     */
    PHONE(1),

    /**
     * Contact by sending an email
     */
    EMAIL(2);

    /**
     * Numeric value used for this type; PHONE is 1 and EMAIL is 2.
     */
    public final int code;

    ContactType(int code) {
        this.code = code;
    }
}
