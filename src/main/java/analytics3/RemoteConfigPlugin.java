/*
 * Schedules remote config fetches for a ride processor no more than once per 12-hour window, and
 * applies the realtime flag stored in settings. attach records the settings holder and router,
 * starts scheduling and sets realtimeEnabled from the stored string. detach cancels any pending
 * fetch and posted task, turns realtime off and drops the references. scheduleFetch either starts
 * a fetch now, once the window has run out, or posts fetchTask through the router after the
 * remaining time. The started flag turns repeated attach or detach calls into no-ops.
 */
package analytics3;

import app.config.ConfigFetchSupplier;

import disposal.Disposables;

import dranonor.DurationFormatter;

import app.account.ActionRunnable;

import app.logging.Logger2;

import m50.h_2;

import app.util2.ParseUtils;

import plugins.Plugin;

import app.retry.BackoffSequence;

import app.ride.processor.RideProcessor;

import routing.Router;

import app.tasks2.TaskRunnable;


import settings.BaseSettingsHolder;
import app.settings2.RemoteSettings;

public final class RemoteConfigPlugin implements Plugin {

	public final Logger2 log = Logger2.forClass(RemoteConfigPlugin.class);
	public final BackoffSequence backoff;
	public final TaskRunnable fetchTask;
	public RemoteSettings config;
	public Router router;
	public l50.f_2 pendingFetch;
	public boolean started;

	public RemoteConfigPlugin() {
		// Delays of 1, 5 and 30 minutes, given in milliseconds.
		this.backoff = new BackoffSequence(new long[]{60000L, 300000L, 1800000L});
		this.fetchTask = new TaskRunnable(this, 17);
	}

	// Remaining time of the 12-hour window since the last fetch, or 0 if a fetch is due.
	public static long timeUntilNextFetch(final RemoteSettings a) {
		final long elapsed = System.currentTimeMillis() - a.store.getLastFetchTime();
		// A negative elapsed time, as after the clock moves back, or one past 43,200,000 ms
		// returns 0. Example: a last fetch 2 hours ago gives elapsed 7,200,000, so 43,200,000 −
		// 7,200,000 = 36,000,000 ms, or 10 hours, remain.
		return elapsed < 0L || elapsed > 43200000L ? 0L : 43200000L - elapsed;
	}

	@Override
	public void detach(final RideProcessor shell) {
		if (this.started) {
			Disposables.dispose(this.pendingFetch);
			this.started = false;
			this.router.removeCallbacks(this.fetchTask);
			this.router = null;
			final RemoteSettings holder = this.config;
			if (holder != null) {
				// The flag is cleared before applyRealtime, so the holder applies the disabled
				// state. applyRealtime runs even when the flag was already false.
				if (holder.realtimeEnabled) {
					holder.realtimeEnabled = false;
				}
				holder.applyRealtime();
			}
			this.config = null;
		}
	}

	@Override
	public void attach(final RideProcessor shell) {
		if (!this.started) {
			this.started = true;
			this.config = shell.getSettingsHolder();
			this.router = shell.getRouter();
			scheduleFetch();
			final BaseSettingsHolder current = this.config;
			if (current != null) {

				// Falls back to false when the stored string does not parse as a boolean.
				final boolean shouldEnable = ParseUtils.parseBoolean(current.store.getString("realtime_remote_config_enabled"), false);
				final RemoteSettings holder = this.config;
				if (holder.realtimeEnabled != shouldEnable) {
					holder.realtimeEnabled = shouldEnable;
				}
				holder.applyRealtime();
			}
		}
	}

	public void scheduleFetch() {
		if (this.config != null) {
			final l50.f_2 pending = this.pendingFetch;
			// A new fetch starts only when none has been made yet or the previous observer's b()
			// returns true; otherwise the call does nothing.
			if (pending == null || pending.b()) {
				final long timeToNextFetch = timeUntilNextFetch(this.config);
				if (timeToNextFetch == 0L) {
					final RemoteSettings holder = this.config;
					final ConfigFetchSupplier fetch = new ConfigFetchSupplier(holder, 2);
					final d50.a_2 completable = e0.d_2.z(new h_2(fetch, 0));
					final ActionRunnable onFetched = new ActionRunnable(this, 29);
					final cg.e_2 onError = i50.f_2.f;
					final l50.f_2 observer = new l50.f_2(0, onError, onFetched);
					completable.k(observer);
					this.pendingFetch = observer;
				} else {
					// The delay is never under a minute: with 20,000 ms left, the task is posted
					// after 60,000 ms.
					this.postFetch(Math.max(60000L, timeToNextFetch));
				}
			}
		}
	}

	public void postFetch(final long delayMs) {
		final Router router = this.router;
		if (router != null) {
			final TaskRunnable task = this.fetchTask;
			// Any earlier posting of fetchTask is removed before reposting, so repeated calls
			// replace the delay rather than add another.
			router.removeCallbacks(task);
			this.router.postDelayed(task, delayMs);
			final String message = "Requested Remote Config fetch in " + DurationFormatter.DEFAULT.formatDuration(delayMs);
			this.log.debug(message);
		}
	}
}
