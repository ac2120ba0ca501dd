/*
 * Binds one managed socket connection at a time and routes its input into a message pipeline.
 * attach claims the connection atomically and starts the connection loop in the subscription
 * manager. onEnvelope publishes each envelope on messages as a ConnectionMessage, and onText
 * queues the text on the pipeline and subscribes a stream built by createStream. detach releases
 * the connection and completes both messages and closed. Events from any other connection are
 * logged and then thrown as a RuntimeException.
 */
package messaging;

import app.dispatch2.DispatchingSupplier;
import app.chat.ChatMapper;
import app.handlers.BaseSessionHandler;
import app.logging.Logger2;
import logging.LoggerContext;
import app.dispatch8.ActionHandler;
import app.model3.Envelope;
import q50.g0_2;
import app.comm.ManagedSocketConnection;
import rx.MessageSupplier;
import rx.SubscriptionManager;
import tasks.SupplierTask;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ConnectionHandler {

	/**
	 * Holds the attached connection, or null when none is attached. compareAndSet on this
	 * reference decides which connection owns the handler.
	 */
	public final AtomicReference connection = new AtomicReference<>();
	public final d60.h_2 messages = new d60.h_2();
	public final d60.h_2 closed = new d60.h_2();
	public final List interceptors;
	public final ChatMapper context;
	public final SubscriptionManager queue;
	public MessagePipeline pipeline;
	public final d50.a_2 loop;
	public final Logger2 log;
	/**
	 * Turns a failure item of the handling (an ErrorWrapper of kind 1: app.navigation.DispatchTask,
	 * ErrorMapper kind 0) into the completable that queues it on the pipeline, so the pipeline's
	 * interceptors see failures as they see texts.
	 */
	public final io.reactivex.rxjava3.functions.Function<Object, d50.a_2> errorHandler =
			item -> d50.a_2.wrap(io.reactivex.rxjava3.core.Completable.fromAction(() -> this.pipeline.enqueue(item)));

	public ConnectionHandler(final List interceptors, final d50.m_2 decoder, final ChatMapper context, final Logger2 log) {
		this.interceptors = interceptors;
		this.context = context;
		this.log = log;
		this.queue = new SubscriptionManager();

		final DecodeResult errors = new DecodeResult(this);
		// The pipeline reads one stream combining the DecodeResult built on this handler with the
		// decoder stream.
		this.pipeline = new MessagePipeline(d50.m_2.f(d50.m_2.p(errors), decoder), context, log);

		final DispatchingSupplier read = new DispatchingSupplier(this, 10);

		// loop is built once here and is only subscribed when attach succeeds.
		this.loop = e0.d_2.z(new m50.h_2(read, 0));
	}

	public d50.a_2 createStream(final EnvelopeLogListener error, final Supplier create) {
		final BaseSessionHandler host = (BaseSessionHandler) this.context.context;
		// The host is emitted on its own scheduler and handed to the listener through
		// ActionHandler kind 20. The result is then combined with a SupplierTask over create.
		final d50.m_2 op = d50.m_2.p(host).s(host.scheduler);

		final ActionHandler op2 = new ActionHandler(error, 20);
		final d50.a_2 sends = e0.d_2.z(new g0_2(op, op2));

		final SupplierTask action = new SupplierTask(7, this, create);
		return e0.d_2.z(new m50.a_2(4, sends, action));
	}

	public void onEnvelope(final ManagedSocketConnection connection, final Envelope envelope) {
		// Compared by identity: an envelope from any connection other than the attached one is
		// logged and thrown before anything is published.
		if (this.connection.get() != connection) {
			final String msg = "Handler " + this + " on connection " + this.connection + " received a message from another connection " + connection + ": " + envelope;
			log.error(msg);
			throw new RuntimeException(msg);
		} else {
			final ConnectionMessage message = new ConnectionMessage(connection, envelope);
			this.messages.onNext(message);
		}
	}

	public void onText(final String text, final ManagedSocketConnection connection) {
		if (this.connection.get() != connection) {
			final String msg = "Handler " + this + " on connection " + this.connection + " received a text from another connection " + connection + ": " + text;
			log.error(msg);
			throw new RuntimeException(msg);
		} else {
			final ErrorWrapper message = new ErrorWrapper(2, text);
			final MessageSupplier description = new MessageSupplier(text, 1);
			// The text is queued on the pipeline first. A stream for ImageCodec kind 1, with a
			// lazily built description, is then subscribed under the tag "text".
			this.pipeline.enqueue(new DispatcherStatus(0, message, description));
			final d50.a_2 read = createStream(new ImageCodec(1), new MessageSupplier(text, 2));
			this.queue.subscribe(read, log, "text");
		}
	}

	public void attach(final ManagedSocketConnection connection) {
		while (true) {
			// Loops until the compare-and-set succeeds or a connection is found. A null read after
			// a failed attempt, from a concurrent detach, retries. Attaching the same connection
			// again while attached also throws, since only null is replaced.
			final boolean attached = this.connection.compareAndSet(null, connection);
			if (attached) {
				connection.loggerTag = LoggerContext.INSTANCE.create(ManagedSocketConnection.class, this.interceptors);
				this.queue.subscribe(this.loop, log, "connection loop");
				break;
			}
			if (this.connection.get() != null) {
				final String msg = "Handler " + this + " is already attached to a connection " + this.connection + ", but received a connection event from another connection " + connection + ".";
				log.error(msg);
				throw new RuntimeException(msg);
			}
		}
	}

	public void detach(final ManagedSocketConnection connection) {
		while (true) {
			// Only the attached connection can be swapped back to null. If the slot holds another
			// connection or is empty, the mismatch throws.
			if (this.connection.compareAndSet(connection, null)) {
				// The logger tag is recreated with no interceptors.
				connection.loggerTag = LoggerContext.INSTANCE.create(ManagedSocketConnection.class, null);
				this.messages.onComplete();
				this.closed.onComplete();
				break;
			}
			if (this.connection.get() != connection) {
				final String msg = "Handler " + this + " is attached to a connection " + this.connection + ", but received a disconnected event from another connection " + connection + ".";
				log.error(msg);
				throw new RuntimeException(msg);
			}
		}
	}
}
