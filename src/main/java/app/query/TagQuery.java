package app.query;

import app.api.ApiDeletePaymentAccountMessage;
import app.binding3.TagIndex;
import app.card.CardSummary;
import app.config.NetworkConfigHolder;
import app.model3.Identifier;
import functions.ErrorListener;

/**
 * A step over the cards of one tag (CardsPresenter's tag delete: each card of the tag group that
 * TagIndex.findByKey gives, flat-mapped to its answer). Kind 3, the one built: the request that
 * removes the card's payment account (ApiDeletePaymentAccountMessage by the account id, as
 * CardSelectionHandler sends it), sent on the payment accounts' client (the index's
 * PaymentAccountsManager.client, whose account messages fill the index); the server's answer.
 */
public final class TagQuery implements ErrorListener {
    public final TagIndex index;
    public final int kind;

    public TagQuery(TagIndex index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 3) {
            throw new IllegalArgumentException("TagQuery kind " + kind + " is built by no caller");
        }
        CardSummary card = (CardSummary) value;
        ApiDeletePaymentAccountMessage message = new ApiDeletePaymentAccountMessage();
        message.paymentAccountId = (Identifier) ((NetworkConfigHolder) card.a).logger;
        return index.appContext.client.handlers.request(message);
    }
}
