// Stands in for AppCompat's ToolbarActionBar (under the renamer's name alertdialog.DialogHost): only the
// window callback that its toolbar menu clicks go to (panel 0), which app.core3.TaggedDelegate reads
// through alertdialog.AlertDialogWrapper.
package alertdialog;

import android.view.Window;

public class DialogHost {
    public final Window.Callback windowCallback;

    public DialogHost(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
