package app.comm;

import app.endpoint.ResultProvider;
import app.logging.Logger2;
import app.websocket.SocketAdapter;
import app.websocket.SocketConnection;
import app.websocket.SocketProvider;
import app.websocket.WebSocketOutputStream;

import d50.t_2;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import message.Message2;
import protocol.io.MessageWriter;

/**
 * One dial of the connection pool (HttpClientManager): a web socket to one endpoint, which
 * ClientConnectionManager starts for each endpoint it may call and ActionDispatcher's
 * ATTEMPT_CONNECT opens through {@link #socketFactory}. The socket's events come to
 * {@link #connection}; the first dial that connects sets the pool running and the others are
 * closed. Every end of a dial is reported to the pool's listener (ConnectionDispatcher): a dial
 * that never connected as a handshake failure, a connected one as a lost connection, both of which
 * advance the endpoint's backoff and let the manager dial again.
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
    public final Events connection = new Events();
    public volatile boolean closed;
    public volatile boolean connected;
    public volatile SocketAdapter socket;
    public Disposable idleCheck;

    public ManagedConnection(SocketProvider builder, t50.k ioScheduler, t_2 callbackScheduler, ResultProvider endpoint, HttpClientManager manager) {
        this.socketFactory = builder;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.connectionInfo = endpoint;
        this.manager = manager;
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
     * Ends this dial once: its socket closed, removed from the pool's calls (the pool stops running
     * when this was its connection), and the end reported.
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
        SocketAdapter current = this.socket;
        if (current != null) {
            current.close();
        }
        boolean wasConnected = this.connected;
        HttpClientManager pool = this.manager;
        synchronized (pool) {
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

    /** The first dial to connect wins: the pool runs on it and its other dials are closed. */
    void onSocketConnected(SocketAdapter adapter) {
        if (this.closed) {
            adapter.close();
            return;
        }
        this.connected = true;
        Disposable check = this.idleCheck;
        if (check != null) {
            check.dispose();
        }
        HttpClientManager pool = this.manager;
        java.util.ArrayList others = new java.util.ArrayList();
        synchronized (pool) {
            pool.isRunning = true;
            for (Object call : pool.activeCalls) {
                if (call != this) {
                    others.add(call);
                }
            }
        }
        this.log.info("Connected to {}.", this.connectionInfo.text());
        pool.getOptions().onConnected(this.connectionInfo);
        for (Object other : others) {
            ((ManagedConnection) other).closeConnection();
        }
    }

    @Override
    public String toString() {
        return "ManagedConnection(" + this.connectionInfo + ", connected=" + this.connected + ", closed=" + this.closed + ")";
    }

    /** The dial's socket events (SocketEventAction reports each step of the socket's life here). */
    public final class Events implements SocketConnection {
        @Override
        public void send(Message2 message) {
            SocketAdapter current = ManagedConnection.this.socket;
            if (current == null || !ManagedConnection.this.connected) {
                throw new IllegalStateException("Cannot send " + message + ": " + ManagedConnection.this + " is not connected.");
            }
            WebSocketOutputStream stream = current.getSession();
            try {
                synchronized (stream) {
                    message.writeTo(new MessageWriter(stream), true, null);
                    stream.flush();
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        @Override
        public void onOpen(SocketAdapter adapter) {
            ManagedConnection.this.socket = adapter;
            if (ManagedConnection.this.closed) {
                adapter.close();
                return;
            }
            ManagedConnection.this.manager.getOptions().onConnectionAttempt(ManagedConnection.this.connectionInfo);
        }

        @Override
        public void onConnected(SocketAdapter adapter) {
            onSocketConnected(adapter);
        }

        @Override
        public void onDisconnected(SocketAdapter adapter) {
            closeConnection();
        }

        @Override
        public void onClosed(SocketAdapter adapter) {
            closeConnection();
        }
    }
}
