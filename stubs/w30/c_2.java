// Stands in for dagger.internal.Factory (machine name w30.c_2): a provider that builds one binding.
package w30;

public interface c_2<T> extends f_2<T>, dagger.internal.Factory<T> {
}
