// Stands in for RxJava's ObservableFromIterable in a second shrunk RxJava copy (v40.g_2; Firebase
// In-App Messaging's Observable.fromIterable, app.inject.MultiCallback kind 18: the impression list's
// entries emitted one by one); hands on to RxJava 3's Observable.fromIterable.
package v40;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class g_2 extends Observable<Object> implements h_2 {
    public final Iterable<?> source;

    public g_2(Iterable<?> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.fromIterable(source).subscribe(observer);
    }
}
