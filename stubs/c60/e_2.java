// Stands in for RxJava's schedulers.Schedulers (machine name c60.e_2): a = single, b = computation, c = io.
package c60;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    private e_2() {
    }

    public static final d50.t_2 a = d50.t_2.wrap(Schedulers.single());
    public static final d50.t_2 b = d50.t_2.wrap(Schedulers.computation());
    public static final d50.t_2 c = d50.t_2.wrap(Schedulers.io());
}
