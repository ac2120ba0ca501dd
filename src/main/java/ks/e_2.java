package ks;

import io.reactivex.rxjava3.functions.Function;

import repository.HeatmapRepository;

/**
 * The app's own machine-named function class, picked by kind over a target. Kind 17 (target the
 * heatmap repository; DriverMainPresenter.subscribeOnlineTime's flat-map over the fresh heatmap
 * response): the response is kept as the repository's cached value (the one an unexpired heatmap is
 * shown from on the next start) and passed on as it is.
 */
public final class e_2 implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17: {
                HeatmapRepository repository = (HeatmapRepository) target;
                repository.getCache().setValue(value);
                return d50.u_2.f(value);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
