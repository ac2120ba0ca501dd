/*
 * Runs one of two follow-up steps for a SavePresenter save, chosen by the kind given at
 * construction. Kind 0 re-enables saving and may leave edit mode. Any other kind closes the
 * screen, but only when the presenter's closeOnBack is set.
 */
package app.screen;

import contact.DocumentEvent;


import images.ImageStore;

public final class DeferredAction implements g50.a_2 {
    public final int kind;
    public final SavePresenter presenter;

    public DeferredAction(SavePresenter presenter_, int kind_) {
        kind = kind_;
        presenter = presenter_;
    }

    @Override
    public final void run() {
        // SavePresenter passes kind 0 as the result step and kind 1 as the completion step; any
        // value other than 0 takes the default branch.
        switch (kind) {
            case 0:
                // Save finished: allow saving again and leave edit mode when nothing is left to save
                DocumentEvent event = DocumentEvent.ENABLE_SAVE;
                presenter.putState(event, true);

                if (((ImageStore) presenter.imageStore).canSave(false)) {
                    presenter.setEditMode(false);
                }
                break;
            default:
                if (presenter.closeOnBack) {
                    presenter.finish();
                }
                break;
        }
    }
}
