/*
 * Bundles four functions for RadiusManager's working-radius streams, picked by caseIndex and
 * sharing that manager's state. Case 1 recomputes the step sizes and the maximum from the current
 * settings and publishes the clamped radius. Case 3 turns a trigger flow into the 250 ms timers
 * built by case 0. Case 2 and the default case test a radius against the maximum and against the
 * small step.
 */
package app.driver;

import d50.t_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.core3.GatewayHolder;
import dranonor.DistanceFormatter;
import app.model3.DistanceUnit;
import banner.BannerConfig;
import app.util.FlowUtils;

import flowables.EmptySource;
import flowables.FlatMapSource;
import flowables.ScalarMapSource;
import flowables.TimerSource;

import app.model3.ResetNotification;

public final class RadiusFunction implements functions.ErrorListener {
    public final int caseIndex;
    public final RadiusManager manager;

    public RadiusFunction(RadiusManager manager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.manager = manager;
    }

    @Override
    public final Object apply(Object input) {
        int caseIndex = this.caseIndex;
        boolean trueValue = true;
        RadiusManager radiusManager = manager;
        switch (caseIndex) {
            case 0:{
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    t_2 scheduler = radiusManager.scheduler;
                    int defaultBufferSize = d50.f_2.d;
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // The input is ignored; the result is a 250 ms timer flow on the manager's
                    // scheduler.
                    return FlowUtils.onBackpressuredFlow(new TimerSource(Math.max(0L, 250L), scheduler));
                }
            case 1:{
                    ResetNotification preloader = (ResetNotification) input;
                    // The steps are half a unit, a tenth of a unit and one unit of the current
                    // distance unit, converted to meters and truncated to int; they must be set
                    // before RadiusStepAction runs.
                    DistanceUnit distanceUnit = radiusManager.provider.source.snapshot().distanceUnit;
                    radiusManager.stepUp = (int) DistanceFormatter.toMeters(0.5, distanceUnit);
                    radiusManager.stepDown = (int) DistanceFormatter.toMeters(0.10000000149011612, distanceUnit);
                    radiusManager.stepThreshold = (int) DistanceFormatter.toMeters(1.0, distanceUnit);
                    GatewayHolder holder = radiusManager.config;
                    // maxRadius is refreshed from settings here. The resolved profile radius is
                    // clamped against that same maximum before it is pushed to radiusSubject and
                    // returned.
                    radiusManager.maxRadius = ((app.overview.OverviewModel) holder.gateway.store).getSettings().maxWorkingRadius;
                    BannerConfig monitor = holder.gateway;
                    long radius = numbers.Bounds.clamp(radiusutil.RadiusResolver.resolve((app.api.DriverProperties) ((app.overview.OverviewModel) monitor.store).getProfileProperties(), ((app.overview.OverviewModel) monitor.store).getSettings().maxWorkingRadius),
                            ((app.overview.OverviewModel) monitor.store).getSettings().maxWorkingRadius);
                    radiusManager.radiusSubject.onNext(radius);
                    return radius;
                }
            case 2:{
                    Long radius = (Long) input;
                    radiusManager.getClass();
                    // True while the radius is below maxRadius; for example, with a maximum of
                    // 5000, 4999 gives true and 5000 gives false.
                    return radius.longValue() >= radiusManager.maxRadius.longValue() ? false
                            : trueValue;
                }
            case 3:{
                    d50.f_2 source = (d50.f_2) input;
                    RadiusFunction radiusFunction = new RadiusFunction(radiusManager, 0);
                    source.getClass();
                    int capacity = d50.f_2.d;
                    app.dispatch4.IdentityPredicate.requirePositive(capacity, "maxConcurrency");
                    app.dispatch4.IdentityPredicate.requirePositive(capacity, "bufferSize");
                    d50.f_2 result;
                    // A scalar source skips the flat-map: a null value gives an empty flow, and
                    // any other value is mapped straight to one timer. Otherwise each item becomes
                    // a timer, with concurrency and buffer both set to the default buffer size.
                    if (source instanceof operators.ScalarValue) {
                        Object value = ((operators.ScalarValue) source).get();
                        result = value == null ? FlowUtils.onBackpressuredFlow(EmptySource.INSTANCE)
                                : FlowUtils.onBackpressuredFlow(new ScalarMapSource(value, radiusFunction));
                    } else {
                        result = FlowUtils.onBackpressuredFlow(
                                new FlatMapSource(source, radiusFunction, capacity, capacity));
                    }
                    return result;
                }
            default:{
                    Long radius = (Long) input;
                    radiusManager.getClass();
                    // True only above stepDown; with stepDown 100, a radius of 100 gives false and
                    // 101 gives true.
                    return radius.longValue() <= radiusManager.stepDown ? false
                            : trueValue;
                }
        }
    }
}
