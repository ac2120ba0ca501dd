package listeners;

/**
 * The toolbar menu's item-click callback type that alertdialog.AlertDialogWrapper implements. It declares
 * no member: its one call (the window callback's onMenuItemSelected for panel 0) is made directly by its
 * caller, app.core3.TaggedDelegate, on the wrapper's host.
 */
public interface ActionCallback {
}
