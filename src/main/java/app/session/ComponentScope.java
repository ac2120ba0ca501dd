package app.session;

import subjects.Dispatcher;

/**
 * The session scope that the DI factories hand out (SingletonFactory kind 1 and ComponentFactory
 * kind 2 read it under the name storage.Settings). Its scope's graph holds the orchestrator queue:
 * the stream holders (app.factory2.ComponentHolder's readers: PresenceStreams, StateStreams,
 * SubjectStreams, RegistryFacade, the binding3 loaders) clear what they hold on each event it emits.
 */
public final class ComponentScope {
    public final Scope scope = new Scope();

    public static final class Scope {
        public final Graph graph = new Graph();
        public final State state = new State();
    }

    /** The session's location state: the last location, and the stream each new one goes out on. */
    public static final class State {
        public volatile app.model3.Location location;
        public final subjects.StateSubject<app.model3.Location> subject = subjects.StateSubject.create();
    }

    public static final class Graph {
        /** Emits when the session's state is reset. */
        public final Dispatcher queue = new Dispatcher();
    }
}
