package app.handlers;

import app.logging.Logger2;
import app.model3.Envelope;
import app.model3.ResponseEntry;
import app.websocket.SocketConnection;

import flow.FlowBuilder;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import message.Message2;

/**
 * A session on the app's connection to its server (SessionManager2, the sign-in session;
 * DriverServiceActor, the driver's session). While a connection is attached, {@link #send} writes
 * a message on it at once and {@link #query} writes a request and answers with the response the
 * server sends back for it. What is sent while no connection is attached waits in a queue of at
 * most {@code capacity} entries (the oldest is dropped) and goes out when one is attached. Incoming
 * messages reach {@link #receive}: responses settle their query, the rest go to
 * {@link #onMessage}. Subclasses hook the session's start, stop and errors.
 */
public abstract class BaseSessionHandler {
    public final Logger2 logger = Logger2.get(getClass());
    /** The scheduler the session works on. */
    public final d50.t_2 scheduler;
    /** How many outgoing envelopes wait for a connection at most. */
    public final int capacity;
    /** The connection the session writes on; null while none is attached. */
    public SocketConnection connection;

    /**
     * The sessions share one connection (RideProcessor's ConnectionHandler attaches them all), so
     * their requests are numbered from one counter: a response's resultId names one request.
     */
    private static final java.util.concurrent.atomic.AtomicLong nextSequence = new java.util.concurrent.atomic.AtomicLong(1);
    private final ArrayDeque<Envelope> queued = new ArrayDeque<>();
    private final Map<Long, MaybeSubject<Message2>> pending = new HashMap<>();

    public BaseSessionHandler(d50.t_2 scheduler, int capacity) {
        this.scheduler = scheduler;
        this.capacity = capacity;
    }

    /** True while the session has a connection to write on. */
    public synchronized boolean isActive() {
        return connection != null;
    }

    /**
     * Writes {@code message} to the server (queued while no connection is attached); the
     * Completable is already done: it fails only when the connection refused the write.
     */
    public d50.a_2 send(Message2 message) {
        try {
            write(envelope(message, false));
            return d50.a_2.wrap(Completable.complete());
        } catch (RuntimeException e) {
            return d50.a_2.wrap(Completable.error(e));
        }
    }

    /**
     * Writes the request {@code request} and answers with the server's response to it: its payload,
     * or nothing for a response without one; an error when the write fails or the connection goes.
     */
    public d50.h_2 query(Message2 request) {
        MaybeSubject<Message2> response = MaybeSubject.create();
        Envelope envelope = envelope(request, true);
        synchronized (this) {
            pending.put(envelope.sequence, response);
        }
        try {
            write(envelope);
        } catch (RuntimeException e) {
            synchronized (this) {
                pending.remove(envelope.sequence);
            }
            response.onError(e);
        }
        return d50.h_2.wrap(response);
    }

    /**
     * As {@link #query}, as a one-result stream: the response's payload; an error as well when the
     * response has none.
     */
    public FlowBuilder<Message2> request(Message2 request) {
        return FlowBuilder.from(query(request).toSingle());
    }

    /**
     * As {@link #query}, done when the server has answered (a request whose answer carries nothing
     * the caller reads: WalletTopUpPresenter's payment cancel, through app.gateway.ApiGateway).
     */
    public d50.a_2 execute(Message2 request) {
        return d50.a_2.wrap(query(request).ignoreElement());
    }

    /** True while a request of this session waits for the response numbered {@code resultId}. */
    public synchronized boolean awaits(long resultId) {
        return pending.containsKey(resultId);
    }

    /** Starts the session on {@code connection}: the queued envelopes go out, then onStart runs. */
    public void attach(SocketConnection connection) {
        List<Envelope> waiting;
        synchronized (this) {
            this.connection = connection;
            waiting = new ArrayList<>(queued);
            queued.clear();
        }
        for (Envelope envelope : waiting) {
            write(envelope);
        }
        onStart().subscribe(() -> { }, this::fail);
    }

    /** Ends the session's connection: open queries fail, then onStop runs. */
    public void detach() {
        List<MaybeSubject<Message2>> open;
        synchronized (this) {
            connection = null;
            open = new ArrayList<>(pending.values());
            pending.clear();
        }
        for (MaybeSubject<Message2> response : open) {
            response.onError(new IllegalStateException("Connection closed before the response."));
        }
        onStop().subscribe(() -> { }, this::fail);
    }

    /** A message from the server: an envelope's messages one by one, a response to its query. */
    public void receive(Message2 message) {
        if (message instanceof Envelope) {
            List<Message2> messages = ((Envelope) message).messages;
            for (Message2 item : messages == null ? Collections.<Message2>emptyList() : messages) {
                receive(item);
            }
        } else if (message instanceof ResponseEntry) {
            ResponseEntry entry = (ResponseEntry) message;
            MaybeSubject<Message2> response;
            synchronized (this) {
                response = pending.remove(entry.resultId);
            }
            if (response == null) {
                logger.warn("Response " + entry.resultId + " matches no request.");
            } else if (entry.payload == null) {
                response.onComplete();
            } else {
                response.onSuccess(entry.payload);
            }
        } else {
            onMessage(message).subscribe(() -> { }, this::fail);
        }
    }

    public Completable onStart() {
        return Completable.complete();
    }

    public Completable onStop() {
        return Completable.complete();
    }

    /** Handles a failure of the session's work; by default logs it. */
    public Completable onError(Throwable throwable) {
        logger.error("Session error", throwable);
        return Completable.complete();
    }

    /** Handles a message the server sent on its own; by default ignores it. */
    public Completable onMessage(Message2 message) {
        return Completable.complete();
    }

    private void fail(Throwable throwable) {
        onError(throwable).subscribe(() -> { }, e -> logger.error("Unhandled session error", e));
    }

    private synchronized Envelope envelope(Message2 message, boolean request) {
        Envelope envelope = new Envelope();
        envelope.sequence = nextSequence.getAndIncrement();
        envelope.messages = new ArrayList<>(Collections.singletonList(message));
        envelope.request = request;
        return envelope;
    }

    private void write(Envelope envelope) {
        SocketConnection target;
        MaybeSubject<Message2> dropped = null;
        synchronized (this) {
            target = connection;
            if (target == null) {
                if (queued.size() >= capacity) {
                    Envelope oldest = queued.poll();
                    if (oldest != null) {
                        dropped = pending.remove(oldest.sequence);
                    }
                }
                queued.add(envelope);
            }
        }
        if (dropped != null) {
            dropped.onError(new IllegalStateException("Request dropped from the full queue."));
        }
        if (target != null) {
            target.send(envelope);
        }
    }
}
