/*
 * Payment order states with integer codes; the codes jump from 3 to 10, so they differ from
 * ordinals.
 */
package app.api;

public enum PaymentOrderStatus {
  PAID(1),

  PROCESSING(2),

  REJECTED(3),

  OBSOLETE_NO_FUNDS(10),

  AUTHORIZED(11),

  AUTHORIZED_VOIDED(12),

  REFUNDED(13),

  PROCESSING_3DS(14),

  VALIDATING_3DS(15);

    public final int code;

    PaymentOrderStatus(int i) {
        this.code = i;
    }
}
