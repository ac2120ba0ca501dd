package messaging;

import app.logging.Logger2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.UnicastSubject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * One connection's message pipeline (ConnectionHandler builds it): the decoded stream's items and
 * the items queued with enqueue pass, in order, through the interceptors into completion. The
 * queue holds what was enqueued until completion is subscribed; closing (ActionRunnable kind 28,
 * once the connection's messages end) completes the emitter and nulls it, so the pipeline is
 * closed once.
 */
public final class MessagePipeline {

	public final UnicastSubject queue = UnicastSubject.create();
	public final List interceptors = new CopyOnWriteArrayList();
	public final d50.m_2 completion;
	public UnicastSubject emitter = this.queue;

	public MessagePipeline(final d50.m_2 source, final Object context, final Logger2 log) {
		// context is the handler's context; the pipeline itself only needs the source and the log.
		this.completion = d50.m_2.wrap(Observable.merge(source, this.queue)
				.map(this::intercept)
				.doOnError(error -> log.error((Throwable) error)));
	}

	public void enqueue(final Object item) {
		final UnicastSubject emitter = this.emitter;
		if (emitter == null) {
			throw new RuntimeException("Publisher has been already closed.");
		}
		emitter.onNext(item);
	}

	private Object intercept(final Object item) {
		Object result = item;
		for (final Object interceptor : this.interceptors) {
			result = ((Function) interceptor).apply(result);
		}
		return result;
	}
}
