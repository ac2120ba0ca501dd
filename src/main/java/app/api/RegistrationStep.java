package app.api;

/** Driver's registration step (Driver field 18). Each constant carries its wire code, the number the message reads and writes. */
public enum RegistrationStep {
    INCOMPLETE_REGISTRATION(1),
    WAITING_FOR_ACTIVATION(2),
    REJECTED(3),
    ACTIVATION_ON_HOLD(4);

    public final int code;

    RegistrationStep(int code) {
        this.code = code;
    }
}
