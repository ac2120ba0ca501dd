// Stands in for RxJava's core.ObservableSource (machine name d50.n_2); d50.m_2 (Observable) implements it.
package d50;

import io.reactivex.rxjava3.core.ObservableSource;

public interface n_2<T> extends ObservableSource<T> {
}
