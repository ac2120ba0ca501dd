/*
 * Loads the resource for an incoming Identifier through the profile source's loader, passing true
 * only when the stored method is native Apple Pay. It then maps the result with ValueMapper 8 for
 * kind 0 and ValueMapper 9 for any other kind.
 */
package app.dispatch8;

import app.api.PaymentType;

import app.model3.Identifier;

import app.binding3.ResourceLoader;

import app.mapping.ValueMapper;

import g50.h_2;

public final class NativeApplePayMapper implements h_2 {

  public final ProfileSource owner;
  public final PaymentType method;
  public final int kind;

  public NativeApplePayMapper(ProfileSource source, PaymentType paymentType, int anInt) {
    this.kind = anInt;
    this.owner = source;
    this.method = paymentType;
  }

  @Override
  public final Object apply_2(Object paymentGatewayId) {
    final Object result;
    // The branches differ only in the mapper's number.
    if (kind != 0) {
      result = ((ResourceLoader) owner.loader)
          .load((Identifier) paymentGatewayId, method == PaymentType.BY_NATIVE_APPLE_PAY)
          .h(new ValueMapper(9));
    } else {
      result = ((ResourceLoader) owner.loader)
          .load((Identifier) paymentGatewayId, method == PaymentType.BY_NATIVE_APPLE_PAY)
          .h(new ValueMapper(8));
    }
    return result;
  }
}
