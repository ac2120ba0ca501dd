package app.source;

import flow.Flow;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;

/**
 * A flow built over a one-value source with one function, chosen by kind (the numbering its
 * callers use, as operators.MappedFlow's):
 * <ul>
 * <li>6: the source's value mapped to a collection, whose elements go out one by one
 * (app.wrap.ViewDelegate.getStream: the latest order collection, each order then filtered).</li>
 * </ul>
 */
public final class SourceNode extends Flow<Object> {
    private final int kind;
    private final SingleSource<Object> source;
    private final Object function;

    @SuppressWarnings("unchecked")
    public SourceNode(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = (SingleSource<Object>) Objects.requireNonNull(source, "source is null");
        this.function = Objects.requireNonNull(function, "function is null");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        switch (kind) {
            case 6: {
                Function<Object, Iterable<Object>> mapper = (Function<Object, Iterable<Object>>) function;
                Single.wrap(source).flattenAsObservable(mapper).subscribe(observer);
                return;
            }
            default:
                throw new IllegalStateException("SourceNode kind " + kind);
        }
    }
}
