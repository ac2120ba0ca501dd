/*
 * Reasons a block applies, each with a fixed int code.
 */
package app.api;

public enum BlockReason {
  HAS_ACTIVE_ORDERS(1),
  HAS_WALLET_DEBT(2);


  public final int code;

  BlockReason(int i) {
    this.code = i;
  }
}
