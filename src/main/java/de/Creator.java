package de;

import app.card.CardSummary;
import app.model3.Identifier;
import app.model3.Money;

/**
 * Builds the screen controller of a deferred card flow (DeferredFlowSupplier's default kind) from
 * the account id, the card, the amount and the screen title.
 */
public interface Creator {
    Object create(Identifier id, CardSummary card, Money amount, String title);
}
