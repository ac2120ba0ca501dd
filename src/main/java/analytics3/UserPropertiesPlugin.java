/*
 * Keeps analytics user properties current for a ride processor, in one of two modes chosen by
 * kind. Kind 0 copies the dev_analytics_group remote setting into the fetcher's properties and the
 * preference writer, once on attach and again on each settings update. Kind 1 writes phone,
 * session id and time zone properties from driver-service updates, session events and restarts,
 * and registers a connection listener and a visibility callback with the shell. detach undoes each
 * mode's work and clears tracker, so later setUserProperty calls do nothing.
 */
package analytics3;

import app.driver.ui4.ActionConsumer;

import app.device.ConnectivityMonitor;

import disposal.Disposables;

import app.driver.router.DriverServiceActor;

import events.EventHandler;

import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import l50.i_2;

import app.dispatch8.ActionHandler;

import app.signin.ConnectionListener;

import plugins.Plugin;

import remote.Fetcher;

import app.ride.processor.RideProcessor;

import app.core2.CommonPaymentError;
import app.core2.PreferenceWriter;
import app.core2.ServiceLocator;

import app.settings2.RemoteSettings;

import app.core4.ListMerger;

public final class UserPropertiesPlugin implements Plugin {

	public PreferenceWriter tracker;
	/**
	 * Fixed at construction: 0 selects the settings mode, and any other value selects the
	 * driver-session mode.
	 */
	public final int kind;
	/**
	 * For kind 0 this holds the single settings observer; for kind 1, the composite that gathers
	 * its three observers.
	 */
	public e50.c_2 subscription;
	// Kind 0: the settings holder; kind 1: the plugin listener.
	public Object primary;
	// Kind 0: the remote fetcher; kind 1: the visibility callback.
	public Object secondary;

	public UserPropertiesPlugin(final int kind) {
		this.kind = kind;
		// Kind 1 builds its composite subscription and listeners up front. Kind 0 gets its
		// subscription only in attach, so detach before attach would dispose a null.
		switch (kind) {
			case 1:
				this.subscription = new e50.b_2(0);
				this.primary = new ConnectionListener(this, 2);
				this.secondary = new VisibilitySubject(this);
				return;
			default:
				return;
		}
	}

	@Override
	public void detach(final RideProcessor shell) {
		switch (this.kind) {
			case 0:
				Disposables.dispose((i_2) this.subscription);
				this.primary = null;
				this.secondary = null;
				this.tracker = null;
				return;
			default:
				this.tracker = null;
				((e50.b_2) this.subscription).e();
				// The listener and callback detached here are the same objects made once in the
				// constructor and attached on each attach.
				shell.detachController((ConnectionListener) this.primary);
				shell.unregisterListener((VisibilitySubject) this.secondary);
				return;
		}
	}

	@Override
	public void attach(final RideProcessor shell) {
		switch (this.kind) {
			case 0: {
				this.primary = shell.getSettingsHolder();
				final ServiceLocator context = ServiceLocator.getInstance();
				this.secondary = (Fetcher) context.fetcherProvider.get();
				this.tracker = (PreferenceWriter) context.coreProvider9.get();
				// Each settings update runs ActionHandler kind 23 on this plugin.
				// refreshAnalyticsGroup is then called once, so the current value is written
				// without waiting for an update.
				final d50.m_2 changes = d50.m_2.wrap(((RemoteSettings) this.primary).updates);
				final ActionHandler onChange = new ActionHandler(this, 23);
				final cg.e_2 onError = i50.f_2.f;
				final i_2 observer = new i_2(onChange, onError);
				changes.d(observer);
				this.subscription = observer;
				refreshAnalyticsGroup();
				return;
			}
			default:
				// The tracker is assigned and tested in one step. Without a preference writer no
				// stream is subscribed and no time zone is written, but the connection listener
				// and visibility callback are still attached below.
				if ((this.tracker = (PreferenceWriter) ServiceLocator.getInstance().coreProvider9.get()) != null) {
					final DriverServiceActor driverService = shell.session;
					final e50.b_2 disposables = (e50.b_2) this.subscription;
					final d50.m_2 updates = driverService.updates;
					// Driver-service updates go to the kind 0 consumer, filtered session events to
					// the kind 1 consumer, and restart events to ActionHandler kind 25. All three
					// observers go into the composite that detach disposes.
					final UserPropertyConsumer phoneConsumer = new UserPropertyConsumer(this, driverService, 0);
					final cg.e_2 onError = i50.f_2.f;
					final i_2 phoneObserver = new i_2(phoneConsumer, onError);
					updates.d(phoneObserver);
					final d60.b_2 events = driverService.events;
					final EventHandler sessionFilter = new EventHandler(17);
					final d50.m_2 sessionEvents = e0.d_2.C(new q50.c_2(events, sessionFilter, 5));
					final UserPropertyConsumer sessionConsumer = new UserPropertyConsumer(this, driverService, 1);
					final i_2 sessionObserver = new i_2(sessionConsumer, onError);
					sessionEvents.d(sessionObserver);
					final d50.m_2 restarts = ((ConnectivityMonitor) shell.getUser()).restartEvents;
					final ActionHandler onRestart = new ActionHandler(this, 25);
					final i_2 restartObserver = new i_2(onRestart, onError);
					restarts.d(restartObserver);
					disposables.d(phoneObserver, sessionObserver, restartObserver);
					final CommonPaymentError user = shell.getUser();
					final ActionConsumer restartListener = new ActionConsumer(this, 6);
					((ConnectivityMonitor) user).observeRestartState(restartListener);
					// Written once per attach from the JVM default zone id, such as "UTC".
					setUserProperty("USER_TIME_ZONE_KEY", TimeZone.getDefault().getID());
				}
				shell.attachController((ConnectionListener) this.primary);
				shell.registerListener((VisibilitySubject) this.secondary);
				return;
		}
	}

	public void refreshAnalyticsGroup() {
		// When the result of emptyToNull is null, the key is removed from the fetcher's
		// properties. The preference writer is written only for a non-null group and otherwise
		// keeps whatever it held.
		final String devAnalyticsGroup = ListMerger.emptyToNull(((RemoteSettings) this.primary).store.getString("dev_analytics_group"));
		final ConcurrentHashMap store = ((Fetcher) this.secondary).properties;
		if (devAnalyticsGroup != null) {
			store.put("dev_analytics_group", devAnalyticsGroup);
		} else {
			store.remove("dev_analytics_group");
		}

		final PreferenceWriter consumer = this.tracker;
		if (consumer != null && devAnalyticsGroup != null) {
			consumer.storeValue("DEV_ANALYTICS_GROUP", devAnalyticsGroup);
		}
	}

	public void setUserProperty(final String key, final String value) {
		// Writes nothing while tracker is null: before attach, after detach, or when the locator
		// supplies no writer.
		final PreferenceWriter consumer = this.tracker;
		if (consumer != null) {
			consumer.storeValue(key, value);
		}
	}

}
