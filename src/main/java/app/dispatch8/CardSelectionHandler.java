/*
 * Deletes an optional payment account, and records add-card info or PayGate flags, for an account
 * interactor. apply_2 runs the same code for every kind: a present Identifier becomes a delete
 * message sent through the client handlers of the PaymentAccountsManager held by the owner's
 * adapter, with the reply mapped by CompatCallbacks(2). accept stores flags when kind is 2 and
 * otherwise checks the provider of add-card info.
 */
package app.dispatch8;

import app.analytics2.MultiPurposeAdapter;
import app.api.ApiAddPaymentAccountInfo;
import app.api.ApiDeletePaymentAccountMessage;
import app.api.PaymentProvider2;
import app.api.StatusCode;
import app.common.PaymentAccountsManager;
import app.common.CompatCallbacks;
import app.model3.Identifier;

import d50.u_2;

import g50.f_2;
import g50.h_2;

import java.util.Optional;

import app.logging.Logger2;

import payment3.PayGateFlags;


public final class CardSelectionHandler implements h_2, f_2 {

  public final AccountInteractor owner;
  /**
   * Only accept tells kinds apart, as 2 versus the rest; the four branches of apply_2 are
   * identical, so kind never changes its result.
   */
  public final int kind;

  public CardSelectionHandler(AccountInteractor interactor, int anInt) {
    this.kind = anInt;
    this.owner = interactor;
  }

  @Override
  public Object apply_2(Object paymentGatewayId) {
    u_2 result;
    // The cast comes before the switch, so for every kind a non-Optional argument throws
    // ClassCastException, and a null argument fails at isPresent.
    final Optional paygate = (Optional) paymentGatewayId;
    switch (kind) {
      case 0:
        {
          final AccountInteractor interactor = owner;
          if (paygate.isPresent()) {
            final MultiPurposeAdapter adapter = (MultiPurposeAdapter) interactor.adapter;
            final Identifier id = (Identifier) paygate.get();
            final PaymentAccountsManager codec = (PaymentAccountsManager) adapter.delegate;
            final ApiDeletePaymentAccountMessage message = new ApiDeletePaymentAccountMessage();
            message.paymentAccountId = id;
            result = codec.client.handlers.request(message).g(new CompatCallbacks(2));
          } else {
            // An empty Optional means there is nothing to delete, so no request is sent and
            // StatusCode.OK goes to u_2.f instead.
            result = u_2.f(StatusCode.OK);
          }
          return result;
        }
      case 1:
        {
          final AccountInteractor interactor = owner;
          if (paygate.isPresent()) {
            final MultiPurposeAdapter adapter = (MultiPurposeAdapter) interactor.adapter;
            final Identifier id = (Identifier) paygate.get();
            final PaymentAccountsManager codec = (PaymentAccountsManager) adapter.delegate;
            final ApiDeletePaymentAccountMessage message = new ApiDeletePaymentAccountMessage();
            message.paymentAccountId = id;
            result = codec.client.handlers.request(message).g(new CompatCallbacks(2));
          } else {
            result = u_2.f(StatusCode.OK);
          }
          return result;
        }
      case 3:
        {
          final AccountInteractor interactor = owner;
          if (paygate.isPresent()) {
            final MultiPurposeAdapter adapter = (MultiPurposeAdapter) interactor.adapter;
            final Identifier id = (Identifier) paygate.get();
            final PaymentAccountsManager codec = (PaymentAccountsManager) adapter.delegate;
            final ApiDeletePaymentAccountMessage message = new ApiDeletePaymentAccountMessage();
            message.paymentAccountId = id;
            result = codec.client.handlers.request(message).g(new CompatCallbacks(2));
          } else {
            result = u_2.f(StatusCode.OK);
          }
          return result;
        }
      default:
        {
          final AccountInteractor interactor = this.owner;
          if (paygate.isPresent()) {
            final MultiPurposeAdapter adapter = (MultiPurposeAdapter) interactor.adapter;
            final Identifier id = (Identifier) paygate.get();
            final PaymentAccountsManager codec = (PaymentAccountsManager) adapter.delegate;
            final ApiDeletePaymentAccountMessage message = new ApiDeletePaymentAccountMessage();
            message.paymentAccountId = id;
            result = codec.client.handlers.request(message).g(new CompatCallbacks(2));
          } else {
            result = u_2.f(StatusCode.OK);
          }
          return result;
        }
    }
  }

  @Override
  public void accept(Object paymentGateway) {
    final int kind = this.kind;
    // Kind 2 expects PayGateFlags; every other kind, including those that share apply_2, expects
    // ApiAddPaymentAccountInfo here.
    if (kind != 2) {
      final ApiAddPaymentAccountInfo info = (ApiAddPaymentAccountInfo) paymentGateway;
      final AccountInteractor interactor = this.owner;
      // PayGate info passes with no action; any other provider only logs a warning with the info's
      // string form, and neither case changes state.
      if (info.paymentGateway != PaymentProvider2.PAY_GATE) {
        ((Logger2) interactor.logger)
            .warn("Received unknown AddCardInfo: ".concat(String.valueOf(info)));
      }
    } else {
      final AccountInteractor interactor = owner;
      // Replaces any earlier flags on the owner; a null argument is stored as null.
      interactor.payGateFlags = ((PayGateFlags) paymentGateway);
    }
  }
}
