package app.common;

import controller.BaseController;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The end of a screen's link pipelines, by kind. Kind 18 (app.link.SupportContactsPresenter: the
 * call, URL and e-mail links): a result that is an action on the screen's activity (an Rx Consumer
 * of it, such as the support e-mail's app.dispatch8.EmailRequest, whose accept(Activity) hands the
 * mail to a mail app) runs on the screen's current view when one is attached; any other result
 * (app.ui.state.EmptyValue, the "nothing left to do" value the call path and the fallbacks give) is
 * dropped. Assumed from the results the pipelines produce.
 */
public final class ResultHandler implements g50.f_2<Object> {
    public final Object owner;
    public final int kind;

    public ResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (!(result instanceof Consumer)) {
            return;
        }
        Consumer<Object> action = (Consumer<Object>) result;
        ((BaseController) owner).currentState().ifPresent(view -> {
            try {
                action.accept(view);
            } catch (Throwable error) {
                throw rethrow(error);
            }
        });
    }

    // Rethrows checked exceptions without declaring them, as the Rx consumer would have.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
