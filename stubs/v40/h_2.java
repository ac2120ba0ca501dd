// Stands in for RxJava's core.ObservableSource under a second shrunk copy's machine name (v40.h_2;
// r = subscribe); hands on to io.reactivex.rxjava3.core.ObservableSource.
package v40;

import io.reactivex.rxjava3.core.ObservableSource;

public interface h_2 extends ObservableSource<Object> {

    /** subscribe(observer). */
    default void r(i40.i_2 observer) {
        subscribe(observer);
    }
}
