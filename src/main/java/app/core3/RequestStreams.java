/*
 * Sends driving-home updates and relays extra state to a CacheController. The constructor
 * subscribes the source's extra subject through a kind-14 CallbackDispatcher bound to the
 * navigator. sendRequest builds the request, submits it through the source's message router, and
 * chains two more stages onto the builder it gets back.
 */
package app.core3;

import app.api.UpdateDrivingHomeRequest;

import app.model3.Waypoint;

import app.util.FlowUtils;

import controllers.CacheController;

import disposables.CompositeDisposable;

import app.driver.core.MultiDispatcher;

import flow.FlowBuilder;

import mappers.ValueMapper;

import app.common.CallbackDispatcher;

import app.driver.NotificationDispatcher;

import operators.SubjectSource;

import app.inject.MessageRouter;

import singles.FlatMapFlow;
import r50.i_2;

import subjects.StateSubject;

public final class RequestStreams {

    public final NotificationDispatcher source;
    public final CacheController navigator;

    public RequestStreams(NotificationDispatcher source, CacheController navigator) {
        CompositeDisposable compositeDisposable = new CompositeDisposable(0);
        this.source = source;
        this.navigator = navigator;
        StateSubject extra = (StateSubject) source.extra;
        CallbackDispatcher dispatcher = new CallbackDispatcher(navigator, 14);
        compositeDisposable.addAll(FlowUtils.toFlow(new SubjectSource(extra, dispatcher)).toSubscription());
    }

    public final FlowBuilder sendRequest(Boolean confirm, Waypoint waypoint) {
        NotificationDispatcher observer = this.source;
        // A new request is built on every call, so calls share no request state; confirm is stored
        // exactly as given, null included.
        UpdateDrivingHomeRequest request = new UpdateDrivingHomeRequest();
        request.enabled = confirm;
        request.homeAddress = waypoint;
        FlowBuilder builder = ((MessageRouter) observer.target).handlers.request(request);
        // The flat-map stage uses a kind-16 MultiDispatcher bound to the same source, and the last
        // stage applies a kind-18 ValueMapper. The caller receives the builder that results.
        MultiDispatcher multiDispatcher = new MultiDispatcher(observer, 16);
        FlatMapFlow flatMapFlow = new FlatMapFlow(builder, multiDispatcher, 2);
        FlowBuilder flowBuilder = FlowUtils.build(flatMapFlow);
        ValueMapper valueMapper = new ValueMapper(18);
        i_2 mapFlow = new i_2(flowBuilder, valueMapper, 1);
        FlowBuilder result = FlowUtils.build(mapFlow);
        return result;
    }
}
