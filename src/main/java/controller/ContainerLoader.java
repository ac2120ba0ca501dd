package controller;

import java.util.function.Supplier;

import app.dialog3.BaseDialog;
import app.logging.Logger2;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import app.ui.model.DialogNavigator;
import graph.DialogRequest;
import strings.SessionInfo;
import ui.ControllerView;

/**
 * A screen host's dialog host (BaseConnectionManager.connector): keeps the one dialog request the
 * host asked for and shows it on the host's view, now when a view is bound, else as soon as one is
 * (BaseController.setView calls onViewSet). The view builds the dialog (DialogNavigator.dialogFor)
 * with the screen's controller as its listener; the button the user picks clears current (so each
 * request is answered once) and goes, with the request's id, to the controller that callback holds
 * (ProcessController.onDialogAction, which hands it to the host's onEvent).
 */
public final class ContainerLoader {
    public final Logger2 logger = Logger2.forClass(ContainerLoader.class);
    /** The OK button a single-button dialog offers. */
    public final ButtonSpec defaultSpec;
    /** The host's current view (may be null). */
    public final Supplier view;
    /** Whether the host has a view bound now. */
    public final Supplier attached;
    /** The request shown or waiting for a view; null when none. */
    public DialogRequest current;
    /** Set by ProcessController: an ActionHandler whose target is the controller told of choices. */
    public Object callback;

    public ContainerLoader(SessionInfo texts, Supplier view, Supplier attached) {
        this.defaultSpec = new ButtonSpec(texts.okText(), ButtonStyle.PRIMARY);
        this.view = view;
        this.attached = attached;
    }

    /**
     * Makes request the current one, dismissing the dialog of the one it replaces. Returns true
     * when the request is taken care of now: its dialog is on screen, or it has no dialog type (its
     * content runs the dialog itself); false while it waits for a view.
     */
    public boolean show(DialogRequest request) {
        DialogRequest previous = current;
        if (previous != null && previous != request) {
            dismiss(previous);
        }
        current = request;
        logger.info("Dialog {} requested", request.id);
        if (request.type == null) {
            return true;
        }
        if (Boolean.TRUE.equals(attached.get())) {
            return display(request);
        }
        return false;
    }

    /** A view was bound: the current request's dialog, if not on screen yet, is shown on it. */
    public void onViewSet() {
        DialogRequest request = current;
        if (request != null && request.type != null && request.dialog == null) {
            display(request);
        }
    }

    private boolean display(DialogRequest request) {
        Object target = view.get();
        if (!(target instanceof DialogNavigator)) {
            logger.warn("View {} can't show dialog {}", target, request.id);
            return false;
        }
        BaseDialog dialog = ((DialogNavigator) target).dialogFor(request.type);
        if (dialog == null) {
            logger.warn("No dialog of type {} for {}", request.type, request.id);
            return false;
        }
        dialog.setTitleText(request.title);
        dialog.showMessage(request.message);
        dialog.showItems(request.buttons);
        // A request with a cancel result may be closed by back or an outside tap, reporting it.
        dialog.setPendingResult(request.cancelButton);
        dialog.setCancelable(request.cancelButton != null);
        request.dialog = dialog;
        dialog.showEmpty();
        return true;
    }

    private static void dismiss(DialogRequest request) {
        if (request.dialog instanceof BaseDialog) {
            ((BaseDialog) request.dialog).dismiss();
        }
        request.dialog = null;
    }
}
