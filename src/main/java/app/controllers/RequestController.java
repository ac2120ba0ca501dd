package app.controllers;

import app.core4.ServerClock;
import app.factory2.StreamHolder;
import app.remote.RemoteAuth;
import app.remote.RemoteCache;
import app.remote.RemoteClient;
import app.remote.RemoteGateway;
import app.remote.RemoteOptions;
import app.remote.RemoteRegistry;
import app.remote.RemoteTracker;
import app.reporting.Reporter;
import app.requests.RequestFactory;
import app.task.TaskAction;
import app.work.WorkQueue;

/**
 * The screens' remote services (app.inject.AppComponent.createServices()): the settings
 * component's remote client, bus, status stream holder and request factory, the request action,
 * the remote tracker, cache, registry, gateway, options and auth, the work queue and the error
 * reporter, held in that order. No reader of it is shown, so it only holds them.
 */
public final class RequestController {
    public final RemoteClient client;
    public final ServerClock bus;
    public final StreamHolder config;
    public final RequestFactory requestFactory;
    public final TaskAction action;
    public final RemoteTracker tracker;
    public final RemoteCache cache;
    public final RemoteRegistry registry;
    public final RemoteGateway gateway;
    public final RemoteOptions options;
    public final RemoteAuth auth;
    public final WorkQueue workQueue;
    public final Reporter reporter;

    public RequestController(RemoteClient client, ServerClock bus, StreamHolder config, RequestFactory requestFactory,
            TaskAction action, RemoteTracker tracker, RemoteCache cache, RemoteRegistry registry, RemoteGateway gateway,
            RemoteOptions options, RemoteAuth auth, WorkQueue workQueue, Reporter reporter) {
        this.client = client;
        this.bus = bus;
        this.config = config;
        this.requestFactory = requestFactory;
        this.action = action;
        this.tracker = tracker;
        this.cache = cache;
        this.registry = registry;
        this.gateway = gateway;
        this.options = options;
        this.auth = auth;
        this.workQueue = workQueue;
        this.reporter = reporter;
    }
}
