package app.recipient;

import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity;

import java.util.function.Function;

import kotlin.Lazy;
import recipientsearch.RecipientSearchView;

/**
 * The recipient screen's functions (app.screens.ScreenPresenter, the default variant), one per
 * kind: 0 and 1 are field getters of DriverRecipientSearchActivity (the two view models after
 * app.dialog4.ValueExtractor 26-29, in declaration order), 2 turns a search result into a list
 * row, 3 gives back the result of a clicked row (SELECT_RECIPIENT's payload).
 */
public final class RecipientFields implements Function {
    public final int kind;

    public RecipientFields(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0:
                return ((Lazy) ((DriverRecipientSearchActivity) ((RecipientSearchView) t)).selectionViewModel).getValue();
            case 1:
                return ((Lazy) ((DriverRecipientSearchActivity) ((RecipientSearchView) t)).historyViewModel).getValue();
            case 2:
                return new RecipientRow(t);
            default:
                return ((RecipientRow) t).recipient;
        }
    }
}
