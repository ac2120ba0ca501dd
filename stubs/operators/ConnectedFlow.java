// Stands in for RxJava's ObservableRefCount under a machine name: subscribers share one connection
// to the replay, made by the first subscriber and dropped when the last one leaves.
package operators;

import flow.Flow;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConnectedFlow extends Flow {
    private final Observable shared;

    public ConnectedFlow(ReplayFlow source) {
        this.shared = source.connectable().refCount();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        shared.subscribe(observer);
    }
}
