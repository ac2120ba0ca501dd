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
    }

    public static final class Graph {
        /** Emits when the session's state is reset. */
        public final Dispatcher queue = new Dispatcher();
    }
}
