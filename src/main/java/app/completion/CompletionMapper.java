package app.completion;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A kind class that maps a result to the Completable a step continues with. Kind 28
 * (EmailRequest.scheduledTask, after m50.a_2 kind 5 = Maybe.flatMapCompletable): the child
 * controller the navigator opened has closed with its result, so the scheduled step is done (as
 * FlowStep.showView ends with ignoreElement() on the same createController Maybe). Kind 19
 * (DriverAppStateRouter.setState, the same flatMapCompletable): the current child controller has
 * reported its result, so the next child may open.
 */
public final class CompletionMapper implements Function<Object, CompletableSource> {
    public final int kind;

    public CompletionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public CompletableSource apply(Object result) {
        switch (kind) {
            case 19:
            case 28:
            default:
                return Completable.complete();
        }
    }
}
