package services;

import app.session2.SessionManager2;

import helpers.ServiceHelpers;

import java.util.LinkedHashSet;

import media.MediaManager;

import organization.Organization;

import subjects.Dispatcher;

/**
 * The processor's service state (RideProcessor builds one; the sign-in session keeps it as its
 * serviceRegistry): whether the services are started, connected (RideProcessor's ConnectionHandler
 * sets it) and authorized, the driver's profile and the last status, and the observers that hear
 * of each change. Work posted here runs on the registry's scheduler.
 */
public final class ServiceRegistry {
    public final Dispatcher dispatcher;
    public final d50.t_2 scheduler;
    public final MediaManager mediaManager;
    public final ServiceHelpers helpers;
    public final SessionManager2 sessionManager;
    public final Organization organization;
    public final LinkedHashSet observers = new LinkedHashSet<>();
    public volatile boolean started;
    public volatile boolean connected;
    public volatile boolean authorized;
    public volatile Object profile;
    public volatile int status;

    public ServiceRegistry(Dispatcher dispatcher, d50.t_2 scheduler, MediaManager mediaManager, ServiceHelpers helpers, SessionManager2 sessionManager, Organization organization) {
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.mediaManager = mediaManager;
        this.helpers = helpers;
        this.sessionManager = sessionManager;
        this.organization = organization;
    }

    /** Runs {@code task} on the registry's scheduler. */
    public void post(Runnable task) {
        scheduler.c(task);
    }
}
