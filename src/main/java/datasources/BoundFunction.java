package datasources;


import io.reactivex.rxjava3.functions.Function;

import processing.RequestProcessor;

/**
 * A function bound to one value, its mapping picked by kind. Only kind 20 is shown (app.chat.ChatMapper's
 * default kind: the bound value is a processing.RequestProcessor and each emitted request is worked
 * through it).
 */
public final class BoundFunction implements Function {
    public final Object bound;
    public final int kind;

    public BoundFunction(Object bound, int kind) {
        if (kind != 20) {
            throw new IllegalArgumentException("BoundFunction kind " + kind);
        }
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((RequestProcessor) this.bound).process(value);
    }
}
