// Stands in for RxJava's action peek over a maybe under the renamed name maybe.FlowPeek, over the app's
// flow: ChatPresenter's kind 4, the feed's mark (app.account.ActionRunnable 14: buffering off, the held
// receipts sent) run when the send's answer ends, before the later success and failure steps see it
// (its comment's order): doOnTerminate (assumed; no other kind is used, they throw).
package maybe;

import flow.Flow;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowPeek extends Flow<Object> {
    private final ObservableSource source;
    private final Action action;

    public FlowPeek(ObservableSource source, Action action, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.source = source;
        this.action = action;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).doOnTerminate(action).subscribe(observer);
    }
}
