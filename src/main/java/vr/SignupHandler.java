package vr;

import java.util.Map;
import java.util.Optional;

import app.events.OperationChoiceEvent;
import app.events.ZoneEvent;
import app.registration.RegistrationPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The sign-up choice screen's steps (RegistrationPresenter's signup mode), by kind:
 * <ul>
 * <li>0: the update switch's changes (a doOnNext before SelectionFunctions 19 turns each
 * Optional into AVAILABLE_SHOW_APP_UPDATE): the switch's new state is kept as the switch
 * binder's value, the value the presenter's constructor first sets to TRUE.</li>
 * <li>1 / 2: a click on the primary / secondary document button, mapped to
 * PROCESS_CHOSEN_OPERATION with the DialogButton the presenter's button map
 * (pendingDocumentType) holds for that button.</li>
 * </ul>
 */
public final class SignupHandler implements Consumer<Object>, Function<Object, Object> {
    public final RegistrationPresenter presenter;
    public final int kind;

    public SignupHandler(RegistrationPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Object state = value instanceof Optional ? ((Optional<?>) value).orElse(null) : value;
        if (state != null) {
            ((SignupForm) presenter.handler).phoneField.setValue((Boolean) state);
        }
    }

    @Override
    public Object apply(Object click) {
        SignupForm form = (SignupForm) presenter.handler;
        Object button = kind == 1 ? form.primaryDocField : form.secondaryDocField;
        Object choice = ((Map<?, ?>) presenter.pendingDocumentType).get(button);
        return new ZoneEvent(OperationChoiceEvent.PROCESS_CHOSEN_OPERATION, choice);
    }
}
