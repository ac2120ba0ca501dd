package dialogs;

/**
 * A dialog a screen's dialog host (app.dialog4.DialogRequestHost) shows, as the action dialog
 * presenter renders it (app.task2.AsyncTaskRunner kind 5 picks the layout by the subclass): every
 * kind has an optional header; the buttons are ActionItems, whose supplier gives what a choice
 * reports.
 */
public abstract class DialogState {
    public final String header;

    protected DialogState(String header) {
        this.header = header;
    }
}
