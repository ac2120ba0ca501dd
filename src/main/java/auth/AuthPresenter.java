package auth;

import app.binding4.AbstractBinder;
import app.binding4.ControlBinder;
import app.binding4.SimpleBinder;
import app.context.AppContext;
import app.dispatch8.EmailRequest;
import app.driver.ui3.ViewFieldGetter;
import app.events.TermsAndCodeEvent;
import app.payment.card.ProjectionFunction;
import app.ui.base2.BaseController;
import contact.CallEvent;
import event.Event;
import flow.Flow;
import images.ImageLoader;

/**
 * The sign-in phone page's host on AuthActivity (app.account.PhoneVerificationPresenter's
 * createHost): the phone field's edits go to the page as NATIONAL_NUMBER_CHANGED and the request
 * code button's clicks as REQUEST_CODE (TermsAndCodeEvent in ProjectionFunction kind 6's
 * ErrorEvent); of the page's states (CallEvent) it shows SHOW_PROGRESS, the progress while a code is
 * requested.
 */
public final class AuthPresenter extends BaseController {

    public AuthPresenter(d50.t_2 scheduler, AppContext context, ImageLoader imageLoader) {
        super(scheduler, context, imageLoader);
    }

    @Override
    public final Flow createPipeline() {
        EmailRequest builder = new EmailRequest(this, new ProjectionFunction(6));
        AuthForm form = (AuthForm) handler;
        builder.onTextInput(form.phoneField, TermsAndCodeEvent.NATIONAL_NUMBER_CHANGED);
        builder.onClick(form.requestCodeButton, TermsAndCodeEvent.REQUEST_CODE);
        return builder.build();
    }

    @Override
    public final AbstractBinder createHandler() {
        AuthForm form = new AuthForm(this);
        form.progress = new ControlBinder(form, new ViewFieldGetter(2));
        form.phoneField = form.createBinding(new ViewFieldGetter(5));
        form.requestCodeButton = new SimpleBinder(form, new ViewFieldGetter(8));
        // No code is requested when the page opens.
        form.progress.setVisible(false);
        return form;
    }

    @Override
    public final void handleMessage(Event event) {
        if (event.type == CallEvent.SHOW_PROGRESS) {
            ((AuthForm) handler).progress.setVisible((Boolean) event.payload);
        }
    }
}
