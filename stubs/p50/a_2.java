// Stands in for RxJava's ObservableRefCount under the machine name p50.a_2 (an Observable, d50.m_2):
// subscribers share one connection to the replay, made by the first subscriber and dropped when the
// last one leaves (app.core2.ErrorLogManager's log stream; operators.ConnectedFlow is the same
// operator as a Flow).
package p50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import operators.ReplayFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 extends d50.m_2 {
    private final Observable shared;

    public a_2(ReplayFlow source) {
        this.shared = source.connectable().refCount();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        shared.subscribe(observer);
    }
}
