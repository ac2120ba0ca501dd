/*
 * Coupon states, each carrying the integer code passed to its constructor.
 */
package app.api;

public enum CouponStatus {
  ACTIVE(1),

  USED(2),

  EXPIRED(3),

  CANCELLED(4);

    public final int code;

    CouponStatus(int i) {
        this.code = i;
    }
}
