// Stands in for RxJava's ObservableEmpty (machine name q50.z_2): completes at once; a is its INSTANCE.
package q50;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class z_2 extends d50.m_2 {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.empty().subscribe(observer);
    }
}
