/*
 * Three channel constants with fixed int codes 1 to 3.
 */
package app.model3;

public enum OtpChannel {
  FIREBASE_SMS(1),
  SERVER_SMS(2),
  SERVER_MISSED_CALL(3);

  public final int code;

  private OtpChannel(int code) {
    this.code = code;
  }
}
