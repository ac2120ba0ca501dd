package app.phone;

/**
 * Takes the phone number of a call that the call receiver saw (outgoing or incoming).
 */
public interface PhoneNumberConsumer {
    void accept(String number);
}
