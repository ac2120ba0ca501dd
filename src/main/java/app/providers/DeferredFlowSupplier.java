/*
 * Stores up to five values and turns them into a result only when get is called, and the meaning
 * of context, second, third and navigator depends on kind. Kind 0 builds an AccountMergePresenter
 * from a screen host, while any other kind hands the values to a Creator.
 */
package app.providers;

import de.Creator;

import app.account.AccountMergePresenter;

import java.io.Serializable;
import java.util.function.Supplier;

import app.ui.model.TransitionType;

import app.model3.Money;
import app.model3.Identifier;

import app.card.CardSummary;

import app.navigation5.ScreenHost;

import app.profile.ContactEntry;
import app.profile.NamedValue;

import app.shell.ComponentContainer;

public final class DeferredFlowSupplier implements Supplier {
    public final int kind;
    public final Object context;
    public final Object second;
    public final Object third;
    /**
     * Typed as Serializable so it can carry either a TransitionType for kind 0 or a Money value
     * for the other kinds.
     */
    public final Serializable navigator;
    public final String title;

    public DeferredFlowSupplier(Object obj, Object obj2, Object obj3, Serializable serializable, String str, int i) {
        this.kind = i;
        this.context = obj;
        this.second = obj2;
        this.third = obj3;
        this.navigator = serializable;
        this.title = str;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ScreenHost emailRequest = (ScreenHost) this.context;
                NamedValue namedValue = (NamedValue) this.second;
                ContactEntry contactEntry = (ContactEntry) this.third;
                TransitionType transitionType = (TransitionType) this.navigator;
                ComponentContainer container = (ComponentContainer) emailRequest.container;
                return new AccountMergePresenter(namedValue, contactEntry, this.title, container, transitionType);
            default:
                // Here context must be a Creator, and the title is forwarded as the fourth
                // argument.
                return ((Creator) this.context).create((Identifier) this.second, (CardSummary) this.third, (Money) this.navigator, this.title);
        }
    }
}
