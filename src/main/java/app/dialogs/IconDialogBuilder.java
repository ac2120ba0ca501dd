package app.dialogs;

import java.util.function.Supplier;

import dialogs.DialogState;

/**
 * A dialog built around its main action (given first, with its label): the title, message and icon
 * as DialogBuilder takes them, further options, and an optional secondary label for a button that
 * only closes the dialog (it reports no event). Built through DialogBuilder, so with an icon it is
 * the full-screen kind (ScreenPresenter's background-restrictions and SOS dialogs).
 */
public final class IconDialogBuilder {
    private final DialogBuilder builder = new DialogBuilder(5);
    public String title;
    public String message;
    public Object icon;
    public String secondaryLabel;

    public IconDialogBuilder(Supplier primaryAction, String primaryLabel) {
        builder.positiveButton(primaryAction, primaryLabel);
    }

    public void addOption(Supplier value, String label) {
        builder.addOption(value, label);
    }

    public DialogState build() {
        builder.title = title;
        builder.message = message;
        builder.icon = icon;
        if (secondaryLabel != null) {
            builder.addOption(() -> null, secondaryLabel);
        }
        return builder.build();
    }
}
