/*
 * Plugs connection tracing into a RideProcessor. attach builds a single-thread executor, one
 * DelayedDispatcher shared by all handlers, and seven subscriptions that feed status, lifecycle,
 * visibility, session, validation and connectivity events into ConnectionEventHandler instances
 * and endpoint events into an EndpointStateConsumer, each paired with an ErrorLogger. detach
 * unhooks the listeners, calls e() on the collected subscriptions, drops any open traces and shuts
 * the executor down. It must follow attach, since it dereferences executor and traceState.
 */
package app.dispatch9;

import analytics3.VisibilitySubject;
import app.connection.EndpointStateConsumer;
import app.device.ConnectivityMonitor;
import app.factory2.ErrorLogger;
import app.logging.Logger2;
import app.logging.ServiceSupplier;
import app.perf.PerfTraceFactory;
import app.ride.processor.RideProcessor;
import disposal.Disposables;
import app.session2.SessionManager2;
import app.startup.LifecycleListener;
import plugins.Plugin;
import app.util2.ParseUtils;
import d50.m_2;
import d50.t_2;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import t50.k;

public final class ConnectionTraceFeature implements Plugin {

    public final Logger2 LOG = Logger2.forClass(ConnectionTraceFeature.class);

    public final ConnectionStateStream connectionStream = new ConnectionStateStream();
    public final LifecycleListener lifecycleListener = new LifecycleListener();
    public final VisibilitySubject transportListener = new VisibilitySubject();
    public final e50.b_2 subscriptions = new e50.b_2(0);

    /**
     * Set in attach and nulled in detach.
     */
    public k executor;
    public DelayedDispatcher traceState;
    /**
     * The executor wrapped by executor; kept so detach can shut it down.
     */
    private ExecutorService singleThreadService;

    @Override
    public void detach(RideProcessor processor) {
        k loop = executor;
        // getClass on a null executor throws NullPointerException, so a detach without a prior
        // attach fails here before anything is unhooked.
        loop.getClass();
        executor = null;

        processor.detachController(connectionStream);
        processor.authManager.listeners.remove(lifecycleListener);
        processor.unregisterListener(transportListener);
        subscriptions.e();

        DelayedDispatcher state = traceState;
        // Drops open traces unreported and disposes the timer handle, as the visibility handler
        // does on backgrounding.
        state.pendingRequest = null;
        state.lastRequest = null;
        Disposables.dispose(state.timerTask);
        if (singleThreadService != null) {
            singleThreadService.shutdown();
            singleThreadService = null;
        }
    }

    @Override
    public void attach(RideProcessor processor) {
        ConnectivityMonitor provider = processor.getUser();
        // One thread, wrapped by executor, which every subscription below passes to s().
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        singleThreadService = executorService;
        t_2 sequencing = c60.e_2.a;
        executor = new k(executorService, 0);
        PerfTraceFactory scheduler = (PerfTraceFactory) processor.component.perfTraceFactory.get();
        k loop = executor;
        SessionManager2 sessionStore = processor.authManager;
        // The connection state at attach time seeds the dispatcher.
        boolean online = sessionStore.isConnected();
        provider.getClass();
        ServiceSupplier inner = new ServiceSupplier(provider, 28);
        // Passed to the dispatcher as its clock argument.
        RefreshingCache clock = new RefreshingCache(inner);
        // The setting is in seconds; e.g. "15" gives 15000 ms, and 20 is the default passed to the
        // parser, giving 20000 ms.
        long windowMillis = ParseUtils.parseLongOrDefault(
                processor.getSettingsHolder().store.getString("performance_no_connection_trace_threshold_seconds"), 20) * 1000L;
        traceState = new DelayedDispatcher(scheduler, loop, online, clock, windowMillis);

        // Listeners are hooked up before subscribing, and detach unhooks the same three.
        processor.attachController(connectionStream);
        ConnectionStateStream stream = this.connectionStream;
        sessionStore.addListener(lifecycleListener);
        LifecycleListener lifecycle = lifecycleListener;
        processor.registerListener(transportListener);
        VisibilitySubject transport = this.transportListener;

        // Each block subscribes one handler to one source after s(executor), paired with an
        // ErrorLogger whose numeric argument differs per source.
        m_2 op1 = stream.statusSubject.s(executor);
        DelayedDispatcher dispatcher = traceState;
        dispatcher.getClass();
        ConnectionEventHandler subscriber4 = new ConnectionEventHandler(dispatcher, 4);
        Logger2 oldLog1 = LOG;
        oldLog1.getClass();
        ErrorLogger function4 = new ErrorLogger(oldLog1, 28);
        op1.getClass();
        l50.i_2 sub4 = new l50.i_2(subscriber4, function4);
        op1.d(sub4);

        m_2 op2 = stream.connectionEvents.s(executor);
        // Endpoint events go to a consumer bound to this feature rather than to the dispatcher.
        EndpointStateConsumer listener1 = new EndpointStateConsumer(this, 3);
        ErrorLogger oldLog2 = new ErrorLogger(oldLog1, 29);
        op2.getClass();
        l50.i_2 sub1 = new l50.i_2(listener1, oldLog2);
        op2.d(sub1);

        m_2 op3 = ((d60.b_2) lifecycle.states).s(executor);
        DelayedDispatcher dispatcher2 = traceState;
        dispatcher2.getClass();
        ConnectionEventHandler subscriber5 = new ConnectionEventHandler(dispatcher2, 5);
        ErrorLogger function5 = new ErrorLogger(oldLog1, 24);
        op3.getClass();
        l50.i_2 sub5 = new l50.i_2(subscriber5, function5);
        op3.d(sub5);

        m_2 op4 = ((d60.b_2) transport.subject).s(executor);
        DelayedDispatcher dispatcher3 = traceState;
        dispatcher3.getClass();
        // Across the blocks the handler kinds are 4, 5, 0, 1, 2 and 3, matching the cases in
        // ConnectionEventHandler.
        ConnectionEventHandler subscriber6 = new ConnectionEventHandler(dispatcher3, 0);
        ErrorLogger function6 = new ErrorLogger(oldLog1, 25);
        op4.getClass();
        l50.i_2 sub6 = new l50.i_2(subscriber6, function6);
        op4.d(sub6);

        m_2 op5 = processor.session.events.s(executor);
        DelayedDispatcher dispatcher4 = traceState;
        dispatcher4.getClass();
        ConnectionEventHandler subscriber7 = new ConnectionEventHandler(dispatcher4, 1);
        ErrorLogger function7 = new ErrorLogger(oldLog1, 23);
        op5.getClass();
        l50.i_2 sub7 = new l50.i_2(subscriber7, function7);
        op5.d(sub7);

        m_2 op6 = ((ConnectivityMonitor) provider).validatedSubject.s(executor);
        DelayedDispatcher dispatcher5 = traceState;
        dispatcher5.getClass();
        ConnectionEventHandler subscriber8 = new ConnectionEventHandler(dispatcher5, 2);
        ErrorLogger function8 = new ErrorLogger(oldLog1, 26);
        op6.getClass();
        l50.i_2 sub8 = new l50.i_2(subscriber8, function8);
        op6.d(sub8);

        m_2 op7 = ((ConnectivityMonitor) provider).connectedSubject.s(executor);
        DelayedDispatcher dispatcher6 = traceState;
        dispatcher6.getClass();
        ConnectionEventHandler subscriber9 = new ConnectionEventHandler(dispatcher6, 3);
        ErrorLogger function9 = new ErrorLogger(oldLog1, 27);
        op7.getClass();
        l50.i_2 sub9 = new l50.i_2(subscriber9, function9);
        op7.d(sub9);

        e50.c_2[] subs = new e50.c_2[]{sub4, sub1, sub5, sub6, sub7, sub8, sub9};
        // Registered together so detach handles all seven with its single e() call.
        subscriptions.d(subs);
    }
}
