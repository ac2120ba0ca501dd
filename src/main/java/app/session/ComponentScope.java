package app.session;

import subjects.Dispatcher;

/**
 * The session scope that the DI factories hand out (SingletonFactory kind 1 and ComponentFactory
 * kind 2 read it under the name storage.Settings). Its scope's graph holds the orchestrator queue:
 * the stream holders (app.factory2.ComponentHolder's readers: PresenceStreams, StateStreams,
 * SubjectStreams, RegistryFacade, the binding3 loaders) clear what they hold on each event it emits.
 */
public final class ComponentScope {
    public final Scope scope;

    /** session: the session's request handler (the message router's), as the graph's save sends through it. */
    public ComponentScope(java.util.function.Supplier<app.handlers.BaseSessionHandler> session) {
        this.scope = new Scope(session);
    }

    public static final class Scope {
        public final Graph graph;
        public final State state = new State();

        Scope(java.util.function.Supplier<app.handlers.BaseSessionHandler> session) {
            this.graph = new Graph(session);
        }
    }

    /** The session's location state: the last location, and the stream each new one goes out on. */
    public static final class State {
        public volatile app.model3.Location location;
        public final subjects.StateSubject<app.model3.Location> subject = subjects.StateSubject.create();
    }

    public static final class Graph {
        private final java.util.function.Supplier<app.handlers.BaseSessionHandler> session;

        Graph(java.util.function.Supplier<app.handlers.BaseSessionHandler> session) {
            this.session = session;
        }

        /**
         * Sends the edited profile document (app.api.ProfileDocument, message 145) to the server on
         * the session and answers with the server's reply (an UpdateProfileDocumentResponse:
         * DocumentSyncManager.performSave's MultiDispatchLambda 0 reads it).
         */
        public flow.FlowBuilder<message.Message2> save(app.api.ProfileDocument document) {
            return session.get().request(document);
        }

        /** Emits when the session's state is reset. */
        public final Dispatcher queue = new Dispatcher();
        /**
         * The driver's profile documents as the server last listed them (a List of
         * app.api.ProfileDocument; the latest is replayed): app.factory2.DocumentSyncManager keeps
         * its document store in step with each list (ListTransformer 0).
         */
        public final subjects.StateSubject<java.util.List> documents = subjects.StateSubject.create();
        /** Each single document the server sends (app.api.ProfileDocument; DocumentMapper 0 takes it into the store). */
        public final Dispatcher events = new Dispatcher();
    }
}
