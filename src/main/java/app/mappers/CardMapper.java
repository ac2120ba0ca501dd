package app.mappers;

import java.util.Collection;
import java.util.HashSet;

import app.api.PaymentAccountStatus;
import app.api.OperationResult;
import app.card.CardSummary;
import app.config.NetworkConfigHolder;
import app.functions.ErrorListener;
import functions.CompletionListener;

/**
 * The steps of CardsPresenter's per-tag card actions (the cards of a tag, CardSummary entries of
 * the card index), by kind:
 * <ul>
 * <li>19 (filter): a card with a payment account id (only a saved account can be removed);</li>
 * <li>20 (filter): a card not already deleted;</li>
 * <li>21 (map): a card to its payment account id;</li>
 * <li>22 (map): the collected ids as the HashSet ActionHandler 1 removes from the tag store;</li>
 * <li>23 (map): the collected answers of the tag's lookups to SUCCESS (a failure reaches the
 * presenter as ERROR through its error step).</li>
 * </ul>
 * The filters' conditions are assumed: the callers show only where they stand.
 */
public final class CardMapper implements ErrorListener, CompletionListener {
    public final int kind;

    public CardMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        NetworkConfigHolder account = (NetworkConfigHolder) ((CardSummary) value).a;
        if (kind == 19) {
            return account.identifier != null;
        }
        return account.status != PaymentAccountStatus.DELETED;
    }

    @Override
    public Object transform(Object value) {
        switch (kind) {
            case 21:
                return ((NetworkConfigHolder) ((CardSummary) value).a).identifier;
            case 22:
                return new HashSet<Object>((Collection<?>) value);
            default:
                return OperationResult.SUCCESS;
        }
    }
}
