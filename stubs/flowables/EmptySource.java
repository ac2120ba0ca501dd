// Stands in for RxJava's FlowableEmpty under the name flowables.EmptySource; hands on to io.reactivex.rxjava3.core.Flowable.empty.
package flowables;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EmptySource extends d50.f_2 {
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable.empty().subscribe(subscriber);
    }
}
