package app.alerts;

import app.actions.ActionItem;
import app.context.AppContext;
import app.dialog4.DialogRequestHost;
import app.dialog4.FieldsPresenter;
import app.ui.widgets.AvatarView;
import dialogs.SimpleDialogInfo;
import images.ImageLoader;

/**
 * Shows a one-button message dialog (title may be null) on a screen's dialog host; the button's
 * action reports what its supplier gives. Callers name it show, showDialog, showMessage or showError.
 * showRequiredError marks an input field as required (its error text). bindIcon shows the named
 * icon of the image loader in an icon view (ConsumerDispatcher's ladder goal rows).
 */
public final class ErrorFormat {
    private ErrorFormat() {
    }

    public static void show(String title, String message, ActionItem action, DialogRequestHost host) {
        host.showRequest(new SimpleDialogInfo(title, message, action));
    }

    public static void showDialog(String title, String message, ActionItem action, DialogRequestHost host) {
        show(title, message, action, host);
    }

    public static void showMessage(String title, String message, ActionItem action, DialogRequestHost host) {
        show(title, message, action, host);
    }

    public static void showError(String title, String message, ActionItem action, DialogRequestHost host) {
        show(title, message, action, host);
    }

    public static void showRequiredError(AppContext context, FieldsPresenter field) {
        field.setMessage(context.strings().requiredFieldText());
    }

    public static void bindIcon(ImageLoader loader, String name, AvatarView view) {
        view.setImage(loader.get(name));
    }
}
