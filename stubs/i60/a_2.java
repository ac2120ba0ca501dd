// Stands in for javax.inject.Provider under a second machine name (i60.a_2, app.binding3.ProviderFactory); w30.f_2 is one.
package i60;

public interface a_2<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
