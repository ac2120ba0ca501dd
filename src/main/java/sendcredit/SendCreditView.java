package sendcredit;

/**
 * The screen contract DriverSendCreditActivity implements; no caller uses a member of it.
 */
public interface SendCreditView {
}
