// Stands in for javax.inject.Provider (machine name w30.f_2), the generated components' provider type.
package w30;

public interface f_2<T> extends i60.a_2<T> {
    @Override
    T get();
}
