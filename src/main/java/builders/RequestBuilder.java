package builders;

import java.util.function.Supplier;

import app.dialogs.DialogBuilder;
import dialogs.DialogState;

/**
 * The company picker's notice builder (app.presenter2.OrderPresenter, SHOW_NO_COMPANIES_NOTIFICATION):
 * a dialog with a title (companyId, the field's name in the code), a message (country) and one
 * button per addItem (what choosing it reports, its label), built as app.dialogs.DialogBuilder
 * builds its dialogs. kind is the flags value the callers pass (5, as DialogBuilder's callers do).
 */
public final class RequestBuilder {
    public final int kind;
    public String companyId;
    public String country;
    private final DialogBuilder dialog;

    public RequestBuilder(int kind) {
        this.kind = kind;
        this.dialog = new DialogBuilder(kind);
    }

    /** A button of the notice, in the order added; each is a main action (primary). */
    public void addItem(Supplier value, String label) {
        dialog.addPrimaryButton(value, label);
    }

    public DialogState build() {
        dialog.title = companyId;
        dialog.message = country;
        return dialog.build();
    }
}
