package app.comm;

import app.endpoint.ResultProvider;
import app.logging.Logger2;
import app.websocket.SocketAdapter;
import app.websocket.SocketProvider;

import d50.t_2;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * One dial of the connection pool (HttpClientManager): a web socket to one endpoint, which
 * ClientConnectionManager starts for each endpoint it may call and ActionDispatcher's
 * ATTEMPT_CONNECT opens through {@link #socketFactory}. The socket's events come to
 * {@link #connection}, the socket side the sessions send on; the first dial that connects sets the
 * pool running and the others are closed. Every end of a dial is reported to the pool's listener
 * (ConnectionDispatcher): a dial that never connected as a handshake failure, a connected one as a
 * lost connection, both of which advance the endpoint's backoff and let the manager dial again.
 */
public final class ManagedConnection {
    /** How long a dial may take to connect before it is closed (assumed). */
    public static final long DIAL_TIMEOUT_MS = 15000L;

    public final Logger2 log = Logger2.getLogger(ManagedConnection.class);
    public final ResultProvider connectionInfo;
    public final HttpClientManager manager;
    public final SocketProvider socketFactory;
    public final t50.k ioScheduler;
    public final t_2 callbackScheduler;
    /** The socket's side of this dial: what the opened socket reports to. */
    public final ManagedSocketConnection connection;
    public volatile boolean closed;
    public volatile boolean connected;
    public Disposable idleCheck;

    public ManagedConnection(SocketProvider builder, t50.k ioScheduler, t_2 callbackScheduler, ResultProvider endpoint, HttpClientManager manager) {
        this.socketFactory = builder;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.connectionInfo = endpoint;
        this.manager = manager;
        this.connection = new ManagedSocketConnection(this);
    }

    /** Closes this dial if it has not connected within {@link #DIAL_TIMEOUT_MS}. */
    public void scheduleIdleCheck() {
        this.idleCheck = this.callbackScheduler.d(() -> {
            if (!this.connected && !this.closed) {
                this.log.info("Connection to {} timed out.", this.connectionInfo.text());
                closeConnection();
            }
        }, DIAL_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Ends this dial once: the sessions leave its socket, the socket is closed, the dial is removed
     * from the pool's calls (the pool stops running when this was its connection), and the end
     * reported.
     */
    public void closeConnection() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        Disposable check = this.idleCheck;
        if (check != null) {
            check.dispose();
        }
        SocketAdapter current = this.connection.getCurrentSocket();
        if (current != null) {
            // Before the pool hears of the end, so a new dial's socket never finds the sessions on this one.
            this.connection.onDisconnected(current);
            current.close();
        }
        boolean wasConnected;
        HttpClientManager pool = this.manager;
        synchronized (pool) {
            wasConnected = this.connected;
            pool.activeCalls.remove(this);
            if (wasConnected) {
                pool.isRunning = false;
            }
        }
        this.log.info("Connection to {} closed.", this.connectionInfo.text());
        if (wasConnected) {
            pool.getOptions().onConnectionLost(this.connectionInfo);
        } else {
            pool.getOptions().onHandshakeFailed(this.connectionInfo);
        }
    }

    /**
     * The first dial to connect wins: the pool runs on it and its other dials are closed. False for
     * a dial closed meanwhile or one that another dial beat.
     */
    boolean onSocketConnected() {
        HttpClientManager pool = this.manager;
        java.util.ArrayList others = new java.util.ArrayList();
        synchronized (pool) {
            if (this.closed || pool.isRunning) {
                return false;
            }
            this.connected = true;
            pool.isRunning = true;
            for (Object call : pool.activeCalls) {
                if (call != this) {
                    others.add(call);
                }
            }
        }
        Disposable check = this.idleCheck;
        if (check != null) {
            check.dispose();
        }
        this.log.info("Connected to {}.", this.connectionInfo.text());
        pool.getOptions().onConnected(this.connectionInfo);
        for (Object other : others) {
            ((ManagedConnection) other).closeConnection();
        }
        return true;
    }

    @Override
    public String toString() {
        return "ManagedConnection(" + this.connectionInfo + ", connected=" + this.connected + ", closed=" + this.closed + ")";
    }
}
