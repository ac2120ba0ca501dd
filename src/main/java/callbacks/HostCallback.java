package callbacks;

import app.host.HostRouter;
import app.image.ImageLoadRequest;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A resolution step's callback over a host router, picked by kind. Kind 16 (app.booking2.StateMapper
 * kind 0, handed to r50.i_2's onErrorResumeNext after the router's resolver ran): a failed host
 * resolution fails on as the resolvers' own failure type (app.image.ImageLoadRequest, as
 * HostListResolver and ConfigCallable fail), naming the router's address and keeping the first
 * failure as its cause (assumed: nothing shows another fallback).
 */
public final class HostCallback implements Function<Throwable, SingleSource<Object>> {
    public final HostRouter router;
    public final int kind;

    public HostCallback(HostRouter router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public SingleSource<Object> apply(Throwable error) {
        if (kind != 16) {
            throw new IllegalArgumentException("HostCallback kind " + kind);
        }
        ImageLoadRequest failure = new ImageLoadRequest("Host resolution failed for " + router.spec.address);
        failure.initCause(error);
        return Single.error(failure);
    }
}
