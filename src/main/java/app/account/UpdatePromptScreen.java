/*
 * Screen controller whose behaviour is chosen by mode, though every mode shares the same host and
 * transition. Only mode 0 handles events. Back and button clicks go to assertCallback, a button
 * click also shows progress and closes, and an update flag is forwarded with its Boolean payload.
 * createHost builds a RegistrationPresenter from the processor's scheduler, image loader and the
 * context, and every screen slides right to left.
 */
package app.account;

import app.connection.BaseConnectionManager;
import app.events.OperationChoiceEvent;
import app.events.ZoneEvent;
import app.registration.RegistrationPresenter;
import app.shell.ComponentContainer;
import app.signin.DialogButton;
import app.ui.model.TransitionType;
import contact.OperationsEvent;
import app.context.AppContext;
import controller.ProcessController;
import event.Event;
import images.ImageLoader;
import d50.t_2;

public final class UpdatePromptScreen extends ProcessController {

    public final int mode;

    public UpdatePromptScreen(ComponentContainer container, int mode) {
        super(container);
        this.mode = mode;
    }

    private void reset() {
    }

    private void dismiss2() {
    }

    @Override
    public void onEvent(Event event) {
        // Any mode other than 0 ignores every event.
        switch(this.mode) {
            case 0:
                Event typed = (ZoneEvent)event;
                OperationChoiceEvent choice = (OperationChoiceEvent)typed.type;
                Object payload = typed.payload;
                switch(choice.ordinal()) {
                    case 0:
                        this.assertCallback(true, "backClicked");
                        break;
                    case 1:
                        // The clicked button comes from the payload, and the screen closes right
                        // after progress is shown.
                        this.assertCallback(true, "buttonClicked", (DialogButton)payload);
                        this.emit(OperationsEvent.SHOW_PROGRESS, Boolean.TRUE);
                        this.close();
                        break;
                    case 2:
                        // The payload must be a non-null Boolean here, since unboxing null throws
                        // a NullPointerException.
                        this.assertCallback(false, "showAppUpdateAvailable", ((Boolean)payload).booleanValue());
                    default:
                }
            default:
        }
    }

    @Override
    public final void initDependencies() {
        switch(this.mode) {
            case 0:
                break;
            default:
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        t_2 scheduler = this.processor.getScheduler();
        ImageLoader imageLoader = this.processor.component.imageLoader();
        AppContext appContext = this.context;
        // Both the mode 0 case and the default reach the same return, so every mode gets the same
        // host.
        switch(this.mode) {
            case 0:
                ;
            default:
                return new RegistrationPresenter(scheduler, appContext, imageLoader);
        }
    }

    @Override
    public final TransitionType getLayoutDirection() {
        TransitionType direction;
        switch(this.mode) {
            case 0:
            default:
                direction = TransitionType.RIGHT_TO_LEFT;
                return direction;
        }
    }
}
