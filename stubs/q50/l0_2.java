// Stands in for RxJava's ObservableGroupBy.GroupedUnicast (machine name q50.l0_2): one group of a
// groupBy, an Observable of the group's items whose key is a (GroupedObservable.getKey()).
package q50;

public abstract class l0_2<K, T> extends d50.m_2<T> {
    /** The group's key. */
    public final K a;

    protected l0_2(K key) {
        this.a = key;
    }
}
