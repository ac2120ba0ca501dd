package app.common;

import d60.d_2;
import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * The end of a page request, by kind. Kind 0 (PagedDataSupplier: the notifications page's
 * response, as its event hook): settles the page's load signal, the cache's pendingPage that
 * callers asking meanwhile wait on: failed with the request's error, else completed, so the next
 * page request sees it terminated and sends anew.
 */
public final class PageCallbacks implements BiConsumer<Object, Throwable> {
    public final Object target;
    public final int kind;

    public PageCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object response, Throwable error) {
        switch (kind) {
            case 0: {
                d_2 signal = (d_2) target;
                if (error != null) {
                    signal.onError(error);
                } else {
                    signal.onComplete();
                }
                return;
            }
            default:
                throw new IllegalStateException("PageCallbacks kind " + kind + " has no caller");
        }
    }
}
