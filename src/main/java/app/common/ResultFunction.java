package app.common;

import app.dispatch8.EmailRequest;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import payment3.EmailForm;

/**
 * A screen's link-result mapper, by kind. Kind 12 (app.link.SupportContactsPresenter's support
 * e-mail, flat-mapped after app.factory2.ChainedTask kind 2 builds the payment3.EmailForm): the
 * form becomes the action that sends it, an app.dispatch8.EmailRequest holding the address,
 * subject and body (its accept(Activity) opens a mail app with them), which ResultHandler kind 18
 * runs on the screen's activity. The EmailRequest kind is not shown (0 assumed; its accept does
 * not read it).
 */
public final class ResultFunction implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public ResultFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        EmailForm form = (EmailForm) value;
        return Single.just(new EmailRequest(form.address, form.subject, form.body, 0, false));
    }
}
