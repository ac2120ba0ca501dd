/*
 * Filters and maps payment gateways against a stored request. test accepts only when the owner's
 * allowed types contain the type mapped from the request's payment type and that type is neither
 * Apple Pay variant. apply_2 loads the request's gateway resource when the gateway argument is
 * native Apple Pay.
 */
package app.dispatch8;

import app.api.ApiPaymentGateway;
import app.api.PaymentType;

import java.util.Set;

import core.CoreAdapter;

import app.binding3.ResourceLoader;

import app.driver.core.MultiDispatcher;

import k50.e_2;

import payment.PaymentMethods;

public final class ApplePayRequestFilter implements g50.i_2, g50.h_2 {

  public final CoreAdapter owner;
  public final ApiPaymentGateway request;

  public ApplePayRequestFilter(CoreAdapter owner, ApiPaymentGateway request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public Object apply_2(Object value) {

    final ApiPaymentGateway pgw = (ApiPaymentGateway) value;
    if (pgw.paymentType == PaymentType.BY_NATIVE_APPLE_PAY) {

      final d50.u_2 result = ((ResourceLoader) owner.loader)
              .load(request.paymentGatewayId, true);
      return e0.d_2.B(
              new e_2(result, new MultiDispatcher(owner, request, pgw), 1));
    } else if (pgw.paymentType == PaymentType.BY_STRIPE_APPLE_PAY) {
      final String gatewayId = this.request.applePayMerchantId;
      throw null;
    } else {
      return d50.h_2.j(pgw);
    }
  }

  @Override
  public boolean test(Object value) {

    final ApiPaymentGateway pgw = (ApiPaymentGateway) value;
    // The gateway argument is not read here; only the request's payment type is checked, so one
    // filter gives every gateway the same answer.
    return ((Set) owner.allowedTypes).contains(PaymentMethods.typesByMethod.get(request.paymentType))
        && request.paymentType != PaymentType.BY_STRIPE_APPLE_PAY
        && request.paymentType != PaymentType.BY_NATIVE_APPLE_PAY;
  }
}
