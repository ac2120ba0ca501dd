package app.api;

/**
 * Codes 5 to 9 are unused; fromCode returns null for them and for any other unknown code.
 */
public enum PaymentMethodType {
  CASH(1),
  CREDIT_CARD(2),
  PAY_PAL(3),
  TERMINAL(4),
  THIRD_PARTY(10),
  WALLET(11),
  CORPORATE_ACCOUNT(12),
  APPLE_PAY(13),

  PIX(14),
  GOPAY(15),
  MTN(16),
  MPESA(17),
  ZAIN_CASH(18),
  FAWRY(19),
  DANA_E_WALLET(20),
  RAHAL(21),
  ORANGE_MONEY(22),
  COUPON(23),
  IDEAL(24);

  public final int code;

  PaymentMethodType(int i) {
    this.code = i;
  }

  /**
   * Maps a wire code back to its constant, for example 14 to PIX and 9 to null.
   */
  public static PaymentMethodType fromCode(int i) {
    if (i != 1) {
      if (i != 2) {
        if (i != 3) {
          if (i == 4) {
            return TERMINAL;
          }

          switch (i) {
            case 10:
              return THIRD_PARTY;
            case 11:
              return WALLET;
            case 12:
              return CORPORATE_ACCOUNT;
            case 13:
              return APPLE_PAY;
            case 14:
              return PIX;
            case 15:
              return GOPAY;
            case 16:
              return MTN;
            case 17:
              return MPESA;
            case 18:
              return ZAIN_CASH;
            case 19:
              return FAWRY;
            case 20:
              return DANA_E_WALLET;
            case 21:
              return RAHAL;
            case 22:
              return ORANGE_MONEY;
            case 23:
              return COUPON;
            case 24:
              return IDEAL;
            default:
              return null;
          }
        }
        return PAY_PAL;
      }
      return CREDIT_CARD;
    }
    return CASH;
  }
}
