/*
 * Keeps the driver's working radius in radiusSubject and derives its step sizes and maximum from
 * settings. stepUp, stepDown, stepThreshold and maxRadius are filled only by RadiusFunction case
 * 1, which observeRadius applies to each settings change. observeRadius therefore has to have
 * delivered a value before radiusStream's step action runs.
 */
package app.driver;

import d50.a_2;
import flow.Flow;
import d50.t_2;

import subjects.StateSubject;

import java.util.Objects;

import app.core3.GatewayHolder;
import app.core3.SourceStreams;
import app.util.FlowUtils;

import m50.g_2;
import completables.DeferredToFlow;

import flowables.RedoWhenSource;

import operators.MappedFlow;

public final class RadiusManager {
    public final SourceStreams provider;
    /**
     * Holds the latest radius; both RadiusFunction case 1 and RadiusStepAction push into it.
     */
    public final StateSubject radiusSubject = StateSubject.create();
    public final GatewayHolder config;
    public final t_2 scheduler;
    public int stepUp;
    public int stepDown;
    public Long maxRadius;
    public int stepThreshold;

    public RadiusManager(GatewayHolder gatewayHolder, SourceStreams sourceProvider,
                         t_2 scheduler) {
        config = gatewayHolder;
        provider = sourceProvider;
        this.scheduler = scheduler;
    }

    public final Flow observeRadius() {
        StateSubject sourceSubject = provider.source.getChanges();
        RadiusFunction radiusFunction = new RadiusFunction(this, 1);
        sourceSubject.getClass();
        // A settings change reaches this merge twice, once mapped by case 1 and once through
        // radiusSubject, which case 1 also feeds; distinct filters the repeated value.
        return Flow
                .merge(FlowUtils.onFlow(new MappedFlow(sourceSubject, radiusFunction, 3)),
                        radiusSubject)
                .distinct();
    }

    /**
     * Each run of the step action moves the radius one step in the given direction. The source is
     * wrapped in RedoWhenSource with case 3, so each redo trigger is delayed by 250 ms.
     */
    public final a_2 radiusStream(int direction) {
        RadiusStepAction stepAction = new RadiusStepAction(this, direction);
        a_2 deferred = FlowUtils
                .onDeferred(new g_2(stepAction, 2));
        RadiusFunction radiusFunction = new RadiusFunction(this, 3);
        deferred.getClass();
        d50.f_2 source = FlowUtils
                .onBackpressuredFlow(new DeferredToFlow(deferred, 0));
        source.getClass();
        d50.f_2 result = FlowUtils
                .onBackpressuredFlow(new RedoWhenSource(source, radiusFunction, 1));
        Objects.requireNonNull(result, "publisher is null");
        return FlowUtils
                .onDeferred(new g_2(result, 3));
    }
}
