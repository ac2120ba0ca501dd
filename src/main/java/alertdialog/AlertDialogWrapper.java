/*
 * Implements ActionCallback and holds only the DialogHost given to its constructor.
 */
package alertdialog;

import listeners.ActionCallback;

public final class AlertDialogWrapper implements ActionCallback {
    public final DialogHost host;

    public AlertDialogWrapper(DialogHost dialogHost) {
        this.host = dialogHost;
    }
}
