/*
 * Filters card summaries by membership: test keeps a card only when the queue identifier of its
 * NetworkConfigHolder is in the allowed collection, and transform casts its input to Long and
 * returns that same collection.
 */
package app.driver.ui;

import app.card.CardSummary;
import app.config.NetworkConfigHolder;
import functions.CompletionListener;
import app.functions.ErrorListener;
import app.model3.Identifier;

import java.util.Collection;

public final class MembershipFilter implements ErrorListener, CompletionListener {
    public final Collection allowed;

    public MembershipFilter(Collection allowed) {
        this.allowed = allowed;
    }

    @Override
    public Object transform(Object o) {
        final Long f = (Long) o;

        return allowed;
    }

    @Override
    public boolean test(Object card) {
        final CardSummary summary = (CardSummary) card;

        final Identifier gatewayId = (Identifier) ((NetworkConfigHolder) summary.a).queue;
        return allowed.contains(gatewayId);
    }
}
