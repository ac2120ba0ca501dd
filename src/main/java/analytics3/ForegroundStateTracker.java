/*
 * Tracks session, pause and background flags from lifecycle callbacks and pushes values derived
 * from them onto the config's worker as tasks. The constructor also subscribes to the config's
 * state source. States pass through an operator given 200 ms and the worker, then a location
 * consumer step and a mapping step, are delivered on the given scheduler, and end in an event
 * handler. That subscription is kept in subscription. Each callback that changes a flag calls
 * update afterwards.
 */
package analytics3;

import config.BackgroundTask;
import config.ConfigHolder;
import config.DispatchTask;
import config.LocationConsumer;
import config.StateTask;

import events.EventHandler;

import holders.StateHolder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l50.i_2;

import location.LocationHolder;

import messages.MessageHost;

import app.ui.model.ToggleCallback;

import q50.e0_2;
import q50.p1_2;

import sockets.ManagedSocket;

import t50.k;

import transforms.Mapper;

public final class ForegroundStateTracker extends ManagedSocket implements ToggleCallback {

	public final ConfigHolder config;
	public final i_2 subscription;
	/**
	 * paused alone decides the foreground value sent in update; active and backgrounded together
	 * pick the dispatch task kind.
	 */
	public boolean paused;
	public boolean backgrounded;
	public boolean active;

	public ForegroundStateTracker(final ConfigHolder config, final d50.t_2 scheduler) {
		this.config = config;

		final d50.m_2 states = ((d60.b_2) ((StateHolder) config.stateSource).state).h();
		final TimeUnit unit = TimeUnit.MILLISECONDS;
		final k worker = (k) config.worker;
		Objects.requireNonNull(unit, "unit is null");
		Objects.requireNonNull(worker, "scheduler is null");
		// State emissions go through p1_2 with 200 and the worker before any location handling.
		final d50.m_2 rotatedStatus = e0.d_2.C(new p1_2(states, 200L, worker)).h();

		final LocationHolder manager = (LocationHolder) config.location;
		Objects.requireNonNull(manager);
		final LocationConsumer onLocation = new LocationConsumer(manager, 1);
		final g50.f_2 onNext = i50.f_2.d;
		final i50.c_2 onComplete = i50.f_2.c;
		final d50.m_2 tracked = e0.d_2.C(new q50.t_2(rotatedStatus, onLocation, onNext, onComplete));
		final Mapper action_1 = new Mapper(3);
		final d50.m_2 trackLocation = e0.d_2.C(new e0_2(tracked, action_1, 3)).s(scheduler);
		final EventHandler action = new EventHandler(16);
		final i_2 observer = new i_2(action, i50.f_2.f);
		trackLocation.d(observer);
		this.subscription = observer;
	}

	@Override
	public void onSessionStarted(final MessageHost host) {
		// active is set and update runs before the start task is queued, so the dispatch task
		// chosen in update already counts the session as active.
		this.active = true;
		update();
		final ConfigHolder it = this.config;
		((k)it.worker).c(new BackgroundTask(it, host, 0));
	}

	@Override
	public void onSessionUpdated(final MessageHost host) {
		// Only queues the kind 1 background task for the host; no flag changes, so update is not
		// called.
		final ConfigHolder it = this.config;
		((k)it.worker).c(new BackgroundTask(it, host, 1));
	}

	@Override
	public void onSessionEnded() {
		this.active = false;
		update();
	}

	@Override
	public void onToggle(final boolean visible) {
		update();
	}

	@Override
	public void onPaused() {
		this.paused = true;
		update();
	}

	@Override
	public void onChanged() {
		update();
	}

	@Override
	public void onResumed() {
		this.paused = false;
		update();
	}

	@Override
	public void onBackgroundChanged(final boolean isBackgrounded) {
		this.backgrounded = isBackgrounded;
		update();
	}

	/**
	 * Foreground depends only on paused; the toggle and change callbacks just re-evaluate.
	 */
	public void update() {
		final boolean foreground = !this.paused;
		final ConfigHolder it = this.config;
		((k)it.worker).c(new StateTask(0, it, foreground));

		// Example: with paused false, active false and backgrounded true, update queues a
		// StateTask with foreground true and then a DispatchTask of kind 0. With active and
		// backgrounded both false, it queues kind 1 instead.
		if (this.active || this.backgrounded) {
			((k)it.worker).c(new DispatchTask(it, 0));
			return;
		} else {
			((k)it.worker).c(new DispatchTask(it, 1));
		}
	}
}
