package app.request;

import app.actions.ActionItem;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import dialogs.ReasonWithSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Builds a dialog that asks for a text (VerificationPresenter's password prompts): the confirm
 * button, labelled as given, reports the entered text through the mapping function (MappingFunction
 * 18/19 turn it into the password event); the other buttons report their own supplier's value.
 * flags is the text field's input type code (inputtype.InputTypes: 513 is text shown as a
 * password). The dialog model is a ReasonWithSource: empty text, no hint, no pattern.
 */
public final class MappedRequestBuilder {
    public String title;
    public Integer flags;
    private final String confirmLabel;
    private final Function mapping;
    private final List<ActionItem> otherActions = new ArrayList<>();

    public MappedRequestBuilder(String confirmLabel, Function mapping) {
        this.confirmLabel = confirmLabel;
        this.mapping = mapping;
    }

    /** Adds a secondary button (e.g. cancel) after the confirm button. */
    public void setNegative(Supplier value, String label) {
        otherActions.add(new ActionItem(value, new ButtonSpec(label, ButtonStyle.SECONDARY)));
    }

    public ReasonWithSource build() {
        // The dialog host reports the confirm button through the mapping applied to the entered
        // text; its supplier gives what the mapping makes of an empty text.
        ActionItem confirm = new ActionItem(() -> mapping.apply(""), new ButtonSpec(confirmLabel, ButtonStyle.PRIMARY));
        List<ActionItem> actions = new ArrayList<>();
        actions.add(confirm);
        actions.addAll(otherActions);
        return new ReasonWithSource(title, "", "", "", flags, confirm, mapping, actions, null);
    }
}
