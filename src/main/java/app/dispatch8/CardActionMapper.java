/*
 * Maps an incoming value to a card action chosen by kind. Every kind except 1 reads the gateway id
 * and public key from add-account info and submits the stored card details through the owner; case
 * 0 and the default branch run the same code. Kind 1 runs a flow for a card summary under the
 * owner's retry policy.
 */
package app.dispatch8;

import androidx.fragment.app.m_2;

import app.api.ApiPayGateAddPaymentAccountInfo;

import app.card.CardDetails;
import app.card.CardSummary;

import app.config.NetworkConfigHolder;

import app.providers.FlowSupplier;

import app.task.RetryPolicy;

import g50.h_2;

public final class CardActionMapper implements h_2 {

  public final AccountInteractor owner;
  public final CardDetails extra;
  public final int kind;

  public CardActionMapper(AccountInteractor interactor, CardDetails options, int anInt) {
    this.kind = anInt;
    this.owner = interactor;
    this.extra = options;
  }

  @Override
  public final Object apply_2(Object paymentGatewayId) {
    final Object result;
    switch (kind) {
      case 0:
        {
          final ApiPayGateAddPaymentAccountInfo info = (ApiPayGateAddPaymentAccountInfo) paymentGatewayId;
          AccountInteractor interactor = this.owner;
          // The card data comes from the stored details, not from the incoming value; the incoming
          // info supplies only the gateway id and key.
          result = interactor.submitCard(info.paymentGatewayId, info.publicKey, this.extra);
          return result;
        }

      case 1:
        {
          // Kind 1 expects a CardSummary whose field a holds its NetworkConfigHolder; the card's
          // account id keys the retry policy and the snapshot is passed through unchanged.
          m_2 snapshot = (CardSummary) paymentGatewayId;
          final AccountInteractor interactor = owner;
          result =
              ((RetryPolicy) interactor.dispatcher)
                  .execute(
                      ((NetworkConfigHolder) snapshot.a).identifier,
                      new FlowSupplier(interactor, snapshot, this.extra, 8),
                      snapshot);
          return result;
        }
      default:
        {
          // Repeats case 0 exactly, so kind 2 or any other value besides 1 submits the card the
          // same way.
          ApiPayGateAddPaymentAccountInfo info =
              (ApiPayGateAddPaymentAccountInfo) paymentGatewayId;
          AccountInteractor interactor = this.owner;
          result = interactor.submitCard(info.paymentGatewayId, info.publicKey, this.extra);
          return result;
        }
    }
  }
}
