package app.service;

/** The core of the session services: its session events ({@link ServiceHolder}). */
public final class ServiceCore {
    public final SessionEvents events;

    public ServiceCore(SessionEvents events) {
        this.events = events;
    }
}
