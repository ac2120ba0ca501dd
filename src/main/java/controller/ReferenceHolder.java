package controller;

import android.content.Context;

import analytics.Cache;
import annotation.loader.AnnotationReader;
import app.connection.EventForwarder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import app.logging.Logger2;
import app.driver.NotificationDispatcher;
import kf.p_2.Worker;
import app.workmanager.IdleScrollRunnable;
import app.logging.ServiceSupplier;
import app.map.AppInitializer;
import app.throttle.AckRateLimiter;
import app.throttle.CountdownLimiter;
import app.throttle.RateLimiter;
import app.throttle.SlidingLimiter;
import app.throttle.TimedLimiter;
import app.throttle.WindowLimiter;
import app.timing.ReadableCountedTimestamp;
import app.timing.Snapshot;
import app.timing.TimeRange;
import app.timing.TimestampHolder;
import app.core4.ListMerger;

/**
 * One holder with several unrelated uses; the meaning of lock, sinks, state and active depends on
 * which constructor built it.
 */
public final class ReferenceHolder implements i40.i_2 {

	public final Object lock;
	public final Object sinks;
	public Object state;
	public boolean active;
	/** app.binding.TaskRunnable kind 16: the view whose width is checked, and the view shown in its place while that width is 0. */
	public android.view.View measuredView;
	public android.view.View fallbackView;

	public ReferenceHolder(EventForwarder host) {

		this.lock = Logger2.get(ReferenceHolder.class);
		this.state = null;
		this.sinks = host;
	}

	public ReferenceHolder(Snapshot snapshot) {

		// Build the set of rate limiters described by the snapshot.

		TimestampHolder countdown = snapshot.state;
		ReadableCountedTimestamp total = snapshot.stamp;
		List<TimeRange> windows = snapshot.items;

		List<RateLimiter> limiters = new ArrayList<>();

		if (countdown != null) {

			CountdownLimiter limiter = new CountdownLimiter();
			limiter.duration = countdown.lastSeenMillis;
			limiter.started = false;
			limiter.startTime = 0L;
			limiters.add(limiter);
		}

		if (ListMerger.isNotEmpty(windows)) {

			for (TimeRange window : windows) {

				int period = window.count;
				long end = window.endMillis;
				long start = window.startMillis;

				// A window count of 2 selects a sliding limiter; any other count a fixed window.
				if (period == 2) {

					SlidingLimiter limiter = new SlidingLimiter(start, end);
					limiters.add(limiter);

				} else {

					WindowLimiter limiter = new WindowLimiter(start, end);
					limiters.add(limiter);
				}
			}
		}

		if (total != null) {

			RateLimiter requests;

			// Both branches share the clock; only a count of exactly 1 picks the timed limiter.
			if (total.getCount() == 1) {

				ServiceSupplier clock = new ServiceSupplier(total, 9);
				requests = new TimedLimiter(clock);

			} else {

				ServiceSupplier clock = new ServiceSupplier(total, 9);
				requests = new AckRateLimiter(clock);
			}

			limiters.add(requests);
		}

		// Here active means no limiters at all, which makes computeDelay return 0 and skip
		// array[0].
		this.active = ListMerger.isEmpty(limiters);
		this.lock = new TimestampHolder();
		this.sinks = limiters.toArray(new RateLimiter[0]);
		// Scratch buffer reused by computeDelay, one slot per limiter.
		this.state = new long[limiters.size()];
	}

	public ReferenceHolder(int size) {

		this.lock = new ReentrantLock();
		this.sinks = new long[size];
		this.state = new boolean[size];
	}

	public ReferenceHolder(i40.i_2 callback, v40.h_2 source) {
		this.lock = callback;
		this.sinks = source;
		this.active = true;
		this.state = new k40.c_2(1);
	}

	/**
	 * A map's tile overlay holder (app.map3.TileLayer.attach): lock is the map the overlay is added
	 * to, sinks the map's context; state holds the added TileOverlay (none yet) and active its
	 * visibility, on from the start as the layer's first overlay is shown.
	 */
	public ReferenceHolder(com.google.android.gms.maps.GoogleMap map, Context context) {
		this.lock = map;
		this.sinks = context;
		this.state = null;
		this.active = true;
	}

	public ReferenceHolder(Context context, NotificationDispatcher messageListener) {
		this.lock = messageListener;
		this.sinks = new AppInitializer(context, 0);
	}

	public ReferenceHolder(AnnotationReader eventRegistry, boolean z) {
		this.state = eventRegistry;
		this.sinks = new AtomicReference<>(null);
		this.active = z;
		Cache cache = new Cache(z ? 8192 : 1024);
		this.lock = new AtomicMarkableReference<>(cache, false);
	}

	/** The state the holder keeps now (a screen host's holder: its bound view's state; ChatMapper kind 16 reads it). */
	public Object current() {
		return state;
	}

	public long nextTimestamp(long time) {

		TimestampHolder current = (TimestampHolder) this.lock;

		// Returns the sequence value before incrementing, so the first call yields the seeded
		// value.
		long timestamp = current.lastSeenMillis;

		// Advance the sequence.

		current.lastSeenMillis++;

		RateLimiter[] limiters = (RateLimiter[]) this.sinks;

		for (RateLimiter limiter : limiters) {
			limiter.onSend(time, timestamp);
		}

		return timestamp;
	}

	@Override
	public void b(k40.b_2 next) {

		AtomicReference curriedField = (k40.c_2) this.state;

		// Lock-free replace: on a successful swap the previous value is disposed; once DISPOSED is
		// stored, any new value is disposed immediately.
		while (true) {

			k40.b_2 previous = (k40.b_2) curriedField.get();

			if (previous == n40.a_2.DISPOSED) {

				// Already disposed: dispose the new one too.

				if (next != null) {
					next.a();
				}

				return;
			}

			do {

				if (curriedField.compareAndSet(previous, next)) {

					if (previous != null) {
						previous.a();
					}

					return;
				}

			} while (curriedField.get() == previous);
		}
	}

	// Methods.

	public long computeDelay(long time) {

		long[] array = (long[]) this.state;

		if (this.active) {

			// No rate limiters: no delay.

			return 0;

		} else {

			// Collect the delay of each rate limiter.

			int count = array.length;

			for (int i = 0; i < count; i++) {

				RateLimiter limiter = ((RateLimiter[]) this.sinks)[i];
				array[i] = limiter.delayFor(time);
			}

			// Needs at least one limiter; active guarantees that. Delays {3, -2, 7} give -1, {3,
			// 5, 7} give 7.
			long value = array[0];

			long earliest = value;
			long latest = value;

			for (int j = 1; j < count; j++) {

				long candidate = array[j];
				latest = Math.max(candidate, latest);
				earliest = Math.min(candidate, earliest);
			}

			// Any negative result is reported as -1.

			if (earliest < 0) {
				return -1;
			} else {
				return latest;
			}
		}
	}

	// Updates.

	public void advance(long time, long timestamp) {

		RateLimiter[] limiters = (RateLimiter[]) this.sinks;

		for (RateLimiter limiter : limiters) {
			limiter.onAck(time, timestamp);
		}
	}

	public boolean tryAddEntry(String key, String value) {

		// The cache update and change mark are done together under the lock so no concurrent
		// change is lost.
		synchronized (this) {

			// Nothing more to do when the cache is unchanged.

			if (!((Cache) ((AtomicMarkableReference) this.lock).getReference()).update(key, value)) {
				return false;
			}

			// Mark the cache as changed.

			AtomicMarkableReference reference = (AtomicMarkableReference) this.lock;
			reference.set((Cache) reference.getReference(), true);
		}

		// Schedule a single pending task.

		IdleScrollRunnable task = new IdleScrollRunnable(this, 3);
		AtomicReference removal = (AtomicReference) this.sinks;

		// Only the caller that installs the task executes it; others return true relying on the
		// already pending task.
		do {

			if (removal.compareAndSet(null, task)) {

				AnnotationReader reader = (AnnotationReader) this.state;
				Worker registry = (Worker) reader.typeTable;
				registry.executor.execute(task);
				return true;
			}

		} while (removal.get() == null);

		return true;
	}

	// Callbacks.

	@Override
	public void onComplete() {

		// The first completion, if no item arrived, switches to the source instead of completing
		// downstream.
		if (this.active) {

			this.active = false;

			// Subscribe this observer to the source.

			((v40.h_2) this.sinks).r(this);

		} else {

			// Pass completion to the downstream observer.

			((i40.i_2) this.lock).onComplete();
		}
	}

	@Override
	public void onError(Throwable error) {

		// Pass error to the downstream observer.

		((i40.i_2) this.lock).onError(error);
	}

	@Override
	public void onNext(Object item) {

		// Clear the flag once an item arrives.

		if (this.active) {
			this.active = false;
		}

		// Pass item to the downstream observer.

		((i40.i_2) this.lock).onNext(item);
	}
}
