// Stands in for RxJava's Functions.justFunction under the renamer's name app.functions.ConstantFunction
// (kind 4, the one kind its caller builds: app.imagehelper.DispatchTask kind 21's error fallback): a
// function that answers the same value whatever it is given.
package app.functions;

import io.reactivex.rxjava3.functions.Function;

@SuppressWarnings("rawtypes")
public final class ConstantFunction implements Function {
    private final Object value;

    public ConstantFunction(Object value, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.value = value;
    }

    @Override
    public Object apply(Object ignored) {
        return value;
    }
}
