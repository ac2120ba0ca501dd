/*
 * Single-field text entry screen. createHost builds the view, subscribeLifecycle pushes the
 * current title, and onEvent tracks edits in pendingText until the user leaves. Action 0 discards
 * the text by setting it to null, while action 1 keeps it and turns null into an empty string, so
 * a null after finish means the screen was exited without confirming.
 */
package app.driver.ui;

import app.ui.events.TitleAction;
import app.driver.event.CommentAction;
import app.driver.event.DriverEvent;
import app.api.PaymentError;
import app.comment.CommentView;
import app.inject.AppComponent;
import event.Event;
import app.shell.ComponentContainer;
import app.screens.ScreenPresenter;
import app.connection.BaseConnectionManager;

public final class TitleFragment extends BaseSettingsFragment
{
    /**
     * Sent with SET_TITLE on every lifecycle subscription; null is sent if it was never set.
     */
    public PaymentError title;
    public String pendingText;
    
    public TitleFragment(ComponentContainer parent)
    {
        super(parent);
    }
    
    @Override
    public final void applyState(AppComponent component)
    {
        stateHolder = component.createWatcher();
        lifecycleHelper = component.createBundle();
    }
    
    @Override
    public final void subscribeLifecycle()
    {
        super.subscribeLifecycle();
        dispatchValue(TitleAction.SET_TITLE, title);
    }
    
    @Override
    public final BaseConnectionManager createHost()
    {
        var presenter = new ScreenPresenter(context(), 1);
        var screen = (CommentView) presenter.handler;
        
        screen.menuBinder.setValue(presenter.navigator.get("ARROW_LEFT"));
        screen.titleLabel.setValue(presenter.strings().titleHeader());
        screen.commentInput.setHint(presenter.strings().titleHint());
        // Accepts any characters, line breaks included, up to 255 of them.
        screen.commentInput.setPattern("^[\\s\\S]{0,255}$");
        screen.sendButton.setText(presenter.texts()
            .doneLabel());
        
        return presenter;
    }
    
    @Override
    public final void onEvent(Event message)
    {
        // The message must be a DriverEvent with a CommentAction type, or a cast throws
        // ClassCastException.
        Event action = (DriverEvent) message;
        int ordinal = ((CommentAction) action.type).ordinal();
        
        // cases follow the ordinals of CommentAction (EXIT, SEND, COMMENT_CHANGED)
        switch (ordinal) {
            case 0 -> {
                pendingText = null;
                finish();
            }
            
            case 1 -> {
                if (pendingText == null) {
                    // Confirming without typing yields "" rather than null, so it stays
                    // distinguishable from exiting.
                    pendingText = "";
                }
                finish();
            }
            
            // Stores the latest text as given; the input pattern is the only length check.
            case 2 -> pendingText = (String) action.payload;
            
            default -> {
            }
        }
    }
}
