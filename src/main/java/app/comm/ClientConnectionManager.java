/*
 * Picks which server endpoints to dial, spaces out retries per endpoint with a growing backoff,
 * and hands the chosen endpoints to an HttpClientManager pool. connect() does the work: it drops
 * offered endpoints that already have a dial in progress, limits dialing to the remembered
 * succeeded endpoint when the feature flag is on, and removes endpoints still waiting for their
 * retry time. It then schedules one delayed retry for the shortest wait and starts a
 * ManagedConnection for each endpoint left. recordDialAttempt is reached through
 * ConnectionCallback after a failed handshake or a lost connection; it moves the endpoint's next
 * retry time forward and calls connect() again. endpointStates and the other plain fields have no
 * lock, and checkThread logs an error once calls arrive from a second thread name.
 */
package app.comm;

import androidx.fragment.app.x_2;

import d50.t_2;

import app.api.TypeRegistry;
import app.config.EndpointConfig;
import app.connection.ConnectionInfo;
import app.logging.ServiceSupplier;
import app.core4.ListMerger;
import app.actions2.ActionDispatcher;
import app.endpoint.ResultProvider;
import app.retry.BackoffSequence;
import disposal.Disposables;
import app.tasks2.TaskRunnable;
import app.websocket.SocketProvider;
import norleria.ArgumentMapper;
import support.DelegateAdapter;
import app.factory2.PreferenceStore;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ClientConnectionManager {
    /**
     * Holds the endpoint configuration read by connect(); connect() returns without dialing while
     * this is null.
     */
    public ConnectionInfo connectionInfo;
    /**
     * connect() dials only while this is true.
     */
    public boolean connecting;
    public final ClientEventRelay dispatcher;
    public final DelegateAdapter featureFlags;
    public final Logger2 log = Logger2.getLogger(ClientConnectionManager.class);
    /**
     * Maps each endpoint (ResultProvider) to its EndpointState. An entry is created on the first
     * dial or failure, and the whole map is cleared by flush() and by a successful connection in
     * ConnectionCallback.
     */
    public final HashMap endpointStates = new HashMap();
    public final t_2 scheduler;
    public l50.i_2 scheduledTask;
    /**
     * The pending delayed retry from the scheduler. It is disposed before a new one is scheduled
     * and on disconnect, so connect() keeps at most one pending.
     */
    public e50.c_2 retryTask;
    public final SucceededEndpointStore succeededStore;
    /**
     * While true, connect() disposes any pending retry, logs and returns without dialing.
     */
    public boolean suspended;
    public final HttpClientManager pool;
    /**
     * Every thread name that has called checkThread; a second distinct name is what triggers the
     * error log.
     */
    public final HashSet threadNames = new HashSet();

    /**
     * The pool gets a ConnectionDispatcher that wraps this manager, so pool events come back
     * through the scheduler into ConnectionCallback or EndpointConsumer. The store keeps the
     * remembered endpoint in the given PreferenceStore.
     */
    public ClientConnectionManager(SocketProvider socketProvider, TypeRegistry typeRegistry, ServiceSupplier serviceSupplier, t_2 scheduler, PreferenceStore preferenceStore, DelegateAdapter delegateAdapter, ClientEventRelay clientEventRelay) {
        this.scheduler = scheduler;
        this.featureFlags = delegateAdapter;
        this.dispatcher = clientEventRelay;
        this.succeededStore = new SucceededEndpointStore(preferenceStore);
        this.suspended = false;
        this.pool = new HttpClientManager(socketProvider, typeRegistry, scheduler, serviceSupplier, new ConnectionDispatcher(clientEventRelay, this, scheduler));
    }

    /**
     * Called after a dial fails or a connection drops. With EndpointState's delays of 1000, 3000,
     * 5000 and 10000 ms, successive calls set retryAt to now plus 1000, then 3000, then 5000 ms,
     * and then keep repeating the delay at lastIndex.
     */
    public static void recordDialAttempt(ClientConnectionManager clientConnectionManager, ResultProvider resultProvider) {
        boolean isEmpty;
        // computeIfAbsent adds a state for an endpoint that is not yet in the map, so a first
        // failure also gets a backoff.
        EndpointState endpointState = (EndpointState) clientConnectionManager.endpointStates.computeIfAbsent(resultProvider, new ArgumentMapper(29));
        long timeMillis = System.currentTimeMillis();
        // take the current backoff delay and advance to the next one, capped at the last step
        BackoffSequence backoff = endpointState.backoff;
        long[] delays = (long[]) backoff.delays;
        int index = backoff.index;
        long delay = delays[index];
        backoff.index = Math.min(index + 1, backoff.lastIndex);
        endpointState.retryAt = delay + timeMillis;
        // Clearing inCooldown lets connect() select this endpoint again; it skips endpoints marked
        // as having a dial in progress.
        endpointState.inCooldown = false;
        if (Objects.equals(resultProvider, clientConnectionManager.succeededStore.getSucceededEndpoint())) {
            HttpClientManager httpClientManager = clientConnectionManager.pool;
            synchronized (httpClientManager) {
                isEmpty = httpClientManager.activeCalls.isEmpty();
            }
            // The remembered endpoint is forgotten only when the pool has no active calls left.
            // Both the cached copy (owner null, loaded true) and the stored preference are
            // cleared, so the next connect() stops limiting dialing to it.
            if (isEmpty) {
                SucceededEndpointStore succeededEndpointStore = clientConnectionManager.succeededStore;
                synchronized (succeededEndpointStore) {
                    succeededEndpointStore.owner = null;
                    succeededEndpointStore.loaded = true;
                    ((PreferenceStore) succeededEndpointStore.value).remove("succeededServerEndpoint");
                }
            }
        }
        // Retries at once. connect() skips this endpoint until its retryAt passes and schedules a
        // retry for that moment.
        clientConnectionManager.connect();
    }

    public final void connect() {
        boolean running;
        checkThread();
        HttpClientManager httpClientManager = this.pool;
        synchronized (httpClientManager) {
            running = httpClientManager.isRunning;
        }
        // If the pool is running, connecting is false or connectionInfo is unset, this returns
        // before the pending retry is disposed, so that retry stays in place.
        if (running || !this.connecting || this.connectionInfo == null) {
            return;
        }
        // This attempt replaces any pending retry; a new one is scheduled below if some endpoint
        // still has to wait.
        Disposables.dispose(this.retryTask);
        if (this.suspended) {
            this.log.debug("Reconnection suspended, attempt is prohibited.");
            return;
        }
        EndpointConfig endpointConfig = (EndpointConfig) this.connectionInfo.config;
        ArrayList arrayList = new ArrayList(Arrays.asList(endpointConfig.endpoints));
        // The LinkedHashSet removes duplicate endpoints and keeps the configured order.
        LinkedHashSet<ResultProvider> linkedHashSet = new LinkedHashSet(arrayList);
        if (linkedHashSet.isEmpty()) {
            this.log.info("No endpoints available for connection.");
            return;
        }
        this.log.infoFormat("Available endpoints for connection: {}.", ListMerger.join(linkedHashSet, ", ", new ArgumentMapper(26)));
        Logger2 logger2 = this.log;
        ArrayList<ResultProvider> arrayList2 = new ArrayList();
        // Stays null unless the remembered endpoint is among those offered, and null means fall
        // back to all offered endpoints. If the remembered endpoint is offered but already
        // dialing, this becomes an empty list and nothing is dialed.
        ArrayList<ResultProvider> arrayList3 = null;
        // when enabled, only the last succeeded endpoint is dialed if it is still offered
        if (((Boolean) ((ServiceSupplier) this.featureFlags.target).get()).booleanValue()) {
            ResultProvider uri = this.succeededStore.getSucceededEndpoint();
            if (uri != null) {
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    ResultProvider candidate = (ResultProvider) it.next();
                    if (candidate.equals(uri)) {
                        EndpointState endpointState = (EndpointState) this.endpointStates.get(uri);
                        if (endpointState == null || !endpointState.inCooldown) {
                            logger2.debug("Prioritized succeeded endpoint feature enabled, only single endpoint provided for connection.");
                            arrayList2.add(candidate);
                        } else {
                            logger2.debug("Prioritized succeeded endpoint feature enabled, but the endpoint currently calling, skip new dials.");
                        }
                        arrayList3 = arrayList2;
                        break;
                    }
                }
            }
        }
        // Fallback: every offered endpoint with no dial in progress, in configured order.
        if (arrayList3 == null) {
            for (ResultProvider uri2 : linkedHashSet) {
                EndpointState endpointState2 = (EndpointState) this.endpointStates.get(uri2);
                if (endpointState2 == null || !endpointState2.inCooldown) {
                    arrayList2.add(uri2);
                }
            }
            arrayList3 = arrayList2;
        }
        if (arrayList3.isEmpty()) {
            this.log.info("No new endpoints to call.");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it2 = arrayList3.iterator();
        // The shortest remaining wait among skipped endpoints; 0 means no endpoint is waiting.
        long jMin = 0;
        // drop endpoints still waiting for their retry time and track the earliest wait
        while (it2.hasNext()) {
            ResultProvider uri3 = (ResultProvider) it2.next();
            EndpointState endpointState3 = (EndpointState) this.endpointStates.get(uri3);
            long jMin2 = 0;
            if (endpointState3 != null) {
                // Example: a retryAt 3000 ms ahead gives a wait of 3000 and the endpoint is
                // skipped. A retryAt 25000 ms ahead is capped at 10000, so the retry timer
                // re-checks within ten seconds. A wait of zero or less keeps the endpoint in the
                // dial list.
                long wait = endpointState3.retryAt - currentTimeMillis;
                if (wait >= 0) {
                    jMin2 = Math.min(wait, 10000L);
                }
            }
            if (jMin2 > 0) {
                it2.remove();
                if (jMin <= 0) {
                    jMin = jMin2;
                } else {
                    jMin = Math.min(jMin, jMin2);
                }
            }
        }
        // The retry is scheduled even when some endpoints are dialed now, so the waiting ones are
        // picked up later. The relay is also told the delay.
        if (jMin > 0) {
            Disposables.dispose(this.retryTask);
            this.retryTask = this.scheduler.d(new TaskRunnable(this, 4), jMin, TimeUnit.MILLISECONDS);
            this.dispatcher.onTimeOffset(jMin);
            if (arrayList3.isEmpty()) {
                this.log.infoFormat("All endpoints reached retry timeout. Earliest reconnection attempt in {} ms.", Long.valueOf(jMin));
                return;
            }
        }
        this.log.infoFormat("Starting dial with endpoints: {}.", ListMerger.join(arrayList3, ", ", new ArgumentMapper(27)));
        HttpClientManager httpClientManager2 = this.pool;
        // isRunning is read again under the pool's lock because it may have changed since the
        // earlier unlocked check. Each endpoint is registered in activeCalls and marked
        // inCooldown, which keeps later connect() calls from dialing it a second time.
        synchronized (httpClientManager2) {
            if (!httpClientManager2.isRunning) {
                ArrayList arrayList4 = new ArrayList();
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    ResultProvider dialEndpoint = (ResultProvider) it3.next();
                    ManagedConnection managedConnection = new ManagedConnection(httpClientManager2.builder, httpClientManager2.ioScheduler, httpClientManager2.callbackScheduler, dialEndpoint, httpClientManager2);
                    httpClientManager2.activeCalls.add(managedConnection);
                    arrayList4.add(managedConnection);
                    ((EndpointState) this.endpointStates.computeIfAbsent(dialEndpoint, new ArgumentMapper(28))).inCooldown = true;
                }
                arrayList4.forEach(new ActionDispatcher(14));
            }
        }
    }

    /**
     * Resets every endpoint's retryAt to 0 and its backoff to the first step. It dials only if the
     * pool has no active calls; otherwise the reset applies at the next connect().
     */
    public final void forceConnect() {
        boolean isEmpty;
        checkThread();
        this.log.info("Force connect now.");
        Iterator it = this.endpointStates.values().iterator();
        while (it.hasNext()) {
            EndpointState endpointState = (EndpointState) it.next();
            endpointState.retryAt = 0L;
            endpointState.backoff.index = 0;
        }
        HttpClientManager httpClientManager = this.pool;
        synchronized (httpClientManager) {
            isEmpty = httpClientManager.activeCalls.isEmpty();
        }
        if (isEmpty) {
            connect();
        }
    }

    /**
     * Closes every dial of the pool and its running connection (ActionDispatcher CLOSE_CONNECTION on
     * each) and drops a pending retry; ActionHandler kind 8 connects again after it.
     */
    public final void disconnect() {
        checkThread();
        Disposables.dispose(this.retryTask);
        ArrayList calls;
        HttpClientManager httpClientManager = this.pool;
        synchronized (httpClientManager) {
            // activeCalls is copied under the lock and the copy is acted on after the lock is
            // released, so the pool's lock is not held during each call.
            calls = new ArrayList(httpClientManager.activeCalls);
        }
        calls.forEach(new ActionDispatcher(15));
    }

    /** A new connection: the current one closed, then a dial (as ActionHandler kind 8 does). */
    public final void restart() {
        disconnect();
        connect();
    }

    /**
     * Drops the endpoints' backoff and cooldown states, as a successful connection does, so every
     * endpoint is eligible again (ConnectionDispatcher's reset, before its listeners hear of it;
     * assumed).
     */
    public final void flush() {
        checkThread();
        this.endpointStates.clear();
    }

    /**
     * The first name is recorded silently, and a name already seen returns at once. Each new name
     * after the first logs one error listing all names. Example: calls from "main" and then
     * "worker" log once, naming both threads; later calls from either thread log nothing.
     */
    public final void checkThread() {
        Logger2 logger2 = this.log;
        HashSet hashSet = this.threadNames;
        try {
            String name = Thread.currentThread().getName();
            if (!hashSet.add(name) || hashSet.size() <= 1) {
                return;
            }
            // MappingFunction(0) passes each name between double-quote strings for the message.
            logger2.error(new x_2("ClientConnectionManager access from several threads, current \"" + name + "\", all: " + ListMerger.join(hashSet, ", ", new MappingFunction(0)), 21, '\0'));
        } catch (Exception e) {
            logger2.error(e);
        }
    }
}
