// Stands in for RxJava's plugins.RxJavaPlugins assembly hooks (machine name e0.d_2: C/z/B/D/A = onAssembly),
// and WorkManager's Data.fromByteArray merged under the same name (t: app.lambdas.WorkSpecLookup's input/output).
package e0;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class d_2 {
    private d_2() {
    }

    public static androidx.work.Data t(byte[] bytes) {
        return androidx.work.Data.fromByteArray(bytes);
    }

    public static d50.m_2 C(d50.m_2 source) {
        return d50.m_2.wrap(RxJavaPlugins.onAssembly(source));
    }

    /**
     * The same hook over any observable source (the app's own subjects, subjects.Dispatcher, where the
     * original hands its Rx subject in: TopUpPresenter's stored-card updates).
     */
    public static d50.m_2 C(io.reactivex.rxjava3.core.ObservableSource source) {
        return d50.m_2.wrap(RxJavaPlugins.onAssembly(io.reactivex.rxjava3.core.Observable.wrap(source)));
    }

    public static d50.a_2 z(d50.a_2 source) {
        return d50.a_2.wrap(RxJavaPlugins.onAssembly(source));
    }

    public static d50.h_2 B(d50.h_2 source) {
        return d50.h_2.wrap(RxJavaPlugins.onAssembly(source));
    }

    public static d50.u_2 D(d50.u_2 source) {
        return d50.u_2.wrap(RxJavaPlugins.onAssembly(source));
    }

    public static d50.f_2 A(d50.f_2 source) {
        return d50.f_2.wrap(RxJavaPlugins.onAssembly(source));
    }
}
