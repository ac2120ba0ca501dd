package app.core4;

import app.dispatch4.IdentityPredicate;
import app.factory2.BubbleState;

import observers.ConsumerSubscriber;

import java.util.function.Supplier;

import timing.MidpointBounds;
import app.reactive.StopSignal;

/**
 * Keeps an updated value for the server's current timestamp,
 * relative to this device's current time.
 * <p>
 * Until an offset is known, the device's own time is used.
 */
public final class ServerClock {
	public final Supplier clock;
	/**
	 * Zero means not yet known, so an offset of exactly zero also makes now() fall back to the
	 * device clock.
	 */
	public long offset; // once set, added to the clock's value
	/** The sync activity's done flag: true each time the sync stops and the offset is set anew. */
	public final StopSignal offsetChanges;
	/** The time syncer whose stop signal sets the offset (the session narrows it with each ping's answer). */
	public final MidpointBounds timeSyncer;

	public ServerClock (MidpointBounds syncActivity, Supplier clock) {
		this.clock = clock;
		this.offsetChanges = syncActivity.stopSignal;
		this.timeSyncer = syncActivity;
		// The offset is filled in from the sync activity's stop signal by the subscriber that
		// holds this clock.
		syncActivity.stopSignal.subscribe(new ConsumerSubscriber(new BubbleState(this, clock, syncActivity, 19), IdentityPredicate.INSTANCE));
	}

	/**
	 * Returns the current server time in milliseconds, or the device's time while no offset is known.
	 */
	public final long now () {
		// The field is read once so the test and the sum use the same value.
		final long currentOffset = offset;
		if (currentOffset != 0L) {
			return (Long) clock.get() + currentOffset;
		} else {
			return System.currentTimeMillis();
		}
	}

	/**
	 * How far the device's wall clock is off the server's (server time minus device time, in
	 * milliseconds; 0 while no offset is known), as TimeCheckPresenter compares it.
	 */
	public final long offsetMillis () {
		return offset != 0L ? now() - System.currentTimeMillis() : 0L;
	}

	/** now under the name the instant-offer presenter calls it by. */
	public final long currentTime () {
		return now();
	}
}
