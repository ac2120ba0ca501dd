package app.errors;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step that turns a chain's outcome into the single it answers with. Kind 23 (the only kind
 * built: app.imagehelper.DispatchTask kind 10, the in-app update's fallback) answers with the
 * outcome its supplier gave (assumed form; a failure before it is turned into UpdateErrors.FAILED
 * by the chain's onErrorReturnItem).
 */
public final class ErrorAction implements Function<Object, SingleSource<Object>> {
    public final int kind;

    public ErrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public SingleSource<Object> apply(Object outcome) {
        switch (kind) {
            case 23:
                return Single.just(outcome);
            default:
                throw new IllegalArgumentException("ErrorAction kind " + kind);
        }
    }
}
