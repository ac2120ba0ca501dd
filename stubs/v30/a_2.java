// Stands in for dagger.Lazy (machine name v30.a_2; w30 is dagger.internal): a value built on the first get() and
// returned by every later one (app.binding3.SessionFeed's storeProvider, TaggedLambda kind 15's provider).
package v30;

public interface a_2<T> extends dagger.Lazy<T> {
    @Override
    T get();
}
