// Stands in for RxJava's ObservableCollectSingle under machine name q50.d_2, in the toMap form (the
// collection starts as a new HashMap, as Observable.toMap's HashMapSupplier): each item is handed with the
// map to the collector (app.dispatch8.SourceListLoader's key/value collector); the map is the single's value.
package q50;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.functions.*;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends d50.u_2 {
    private final ObservableSource source;
    private final BiConsumer collector;

    public d_2(ObservableSource source, BiConsumer collector) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Observable.wrap(source).collect(HashMap::new, collector).subscribe(observer);
    }
}
