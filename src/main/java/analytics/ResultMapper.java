package analytics;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a step's result to the value it was run for, by kind. Kind 0 (app.handlers.MultiTaskHandler
 * kind 11): once the wallet entry's rows are stored, the store's answer is dropped and the entry
 * itself passes on.
 */
public final class ResultMapper implements Function<Object, Object> {
    public final Object value;
    public final int kind;

    public ResultMapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        if (kind != 0) {
            throw new IllegalStateException("ResultMapper kind " + kind + " has no caller");
        }
        return value;
    }
}
