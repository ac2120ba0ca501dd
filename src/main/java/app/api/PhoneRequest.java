package app.api;

/**
 * The phone-number request of the SMS code sign-up (app.account.SmsCodeLoginController): the
 * controller sets {@link #phone} and hands it to its verification session to send the code.
 * A plain holder: no caller serializes it, and its message id is not shown.
 */
public final class PhoneRequest {
    public String phone;
}
