// Stands in for RxJava's CompletableFromAction under the name operators.ActionOperation (kind 0, the one kind
// RideProcessor builds): runs the action on each subscription and completes, or fails with what it throws.
package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

public final class ActionOperation extends d50.a_2 {
    private final Action action;

    public ActionOperation(Action action, int kind) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
