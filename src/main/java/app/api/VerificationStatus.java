/*
 * Verification statuses with int codes, which fromCode maps back from an int.
 */
package app.api;

public enum VerificationStatus {
  ERROR(-1),
  SENT(0),
  NOT_REQUIRED(1),
  INVALID_PHONE(2),
  ALREADY_SENT(3),
  RE_CAPTCHA_TOKEN_INVALID(4),
  RE_CAPTCHA_REQUIRED(5),
  INVALID_EMAIL(6),
  ACCOUNT_EMAIL_IS_LOCKED(9),
  CALL_NOT_AVAILABLE(10),
  ACCOUNT_WITH_PHONE_DOES_NOT_EXIST(11),
  ACCOUNT_WITH_EMAIL_DOES_NOT_EXIST(12),
  TOO_MANY_ATTEMPTS(13),
  RE_CAPTCHA_ENTERPRISE_REQUIRED(14),
  MESSAGING_BLOCKED(15);


  public final int code;

  VerificationStatus(int i) {
    this.code = i;
  }

  /**
   * Maps a code to its constant. -1, 0 to 6 and 9 to 15 match; 7, 8 and every other value give
   * null. For example, fromCode(13) is TOO_MANY_ATTEMPTS and fromCode(7) is null.
   */
  public static VerificationStatus fromCode(int i) {
    if (i == -1) {
      return ERROR;
    }
    if (i == 0) {
      return SENT;
    }
    switch (i) {
      case 1:
        return NOT_REQUIRED;
      case 2:
        return INVALID_PHONE;
      case 3:
        return ALREADY_SENT;
      case 4:
        return RE_CAPTCHA_TOKEN_INVALID;
      case 5:
        return RE_CAPTCHA_REQUIRED;
      case 6:
        return INVALID_EMAIL;
      default:
        // Reached for every code other than -1 to 6; 7 and 8 fall through to the inner default.
        switch (i) {
          case 9:
            return ACCOUNT_EMAIL_IS_LOCKED;
          case 10:
            return CALL_NOT_AVAILABLE;
          case 11:
            return ACCOUNT_WITH_PHONE_DOES_NOT_EXIST;
          case 12:
            return ACCOUNT_WITH_EMAIL_DOES_NOT_EXIST;
          case 13:
            return TOO_MANY_ATTEMPTS;
          case 14:
            return RE_CAPTCHA_ENTERPRISE_REQUIRED;
          case 15:
            return MESSAGING_BLOCKED;
          default:
            return null;
        }
    }
  }
}
