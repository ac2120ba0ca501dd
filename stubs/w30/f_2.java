// Stands in for javax.inject.Provider (machine name w30.f_2), the generated components' provider type.
package w30;

public interface f_2<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
