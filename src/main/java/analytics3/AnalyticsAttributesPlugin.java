/*
 * Sets device, app and user attributes on the shared analytics tracker when attached to a ride
 * processor, and keeps the authorization and VPN attributes current afterwards. attach derives
 * platform and app type from the bundle string and writes bundle, build and the current authorized
 * and VPN flags. It then subscribes to login events and connectivity changes. The resulting
 * subscriptions are gathered in disposables, which detach disposes.
 */
package analytics3;

import account.AccountMapper;
import authorization.AuthorizationManager;

import config.BuildSettings;

import app.device.ConnectivityMonitor;

import disposal.Disposables;

import events.EventHandler;

import l50.i_2;

import library.throttle.SwitchConsumer;

import o50.r_2;

import plugins.Plugin;

import app.ride.processor.RideProcessor;

import app.core2.CommonPaymentError;
import app.core2.ServiceLocator;

import tasks.SupplierTask;

import tracking.AnalyticsTracker;

public final class AnalyticsAttributesPlugin implements Plugin {

	public final e50.b_2 disposables = new e50.b_2(0);

	@Override
	public void detach(final RideProcessor shell) {
		Disposables.dispose(this.disposables);
	}

	@Override
	public void attach(final RideProcessor shell) {
		final ServiceLocator context = ServiceLocator.getInstance();
		final AnalyticsTracker analytics = (AnalyticsTracker)context.feedbackProvider.get();
		final AuthorizationManager settings = (AuthorizationManager) shell.getAuthorization();
		final CommonPaymentError user = shell.getUser();
		final String bundle = (String)context.coreProvider1.get();

		// Platform comes from the bundle prefix: "android.driver.x" gives android, "ios.x" gives
		// ios, and anything else gives unknown. startsWith on a null bundle would throw, so the
		// provider has to supply a string.
		final String platform = bundle.startsWith("android.") ? "android"
				: bundle.startsWith("ios.") ? "ios"
				: "unknown";
		analytics.set("platform", platform);

		final String[] tokens = bundle.split("\\.");
		final String appType;
		// App type needs exactly three dot-separated parts and reads the middle one. For example,
		// "android.passenger.x" and "android.customer.x" both give customer, and "ios.driver.x"
		// gives driver. Two parts such as "android.driver", or any other middle word, gives
		// unknown.
		if (tokens.length != 3) {
			appType = "unknown";
		} else {
			final String role = tokens[1];
			appType = "driver".equals(role) ? "driver"
					: "passenger".equals(role) || "customer".equals(role) ? "customer"
					: "unknown";
		}
		analytics.set("app_type", appType);
		analytics.set("bundle", bundle);

		analytics.set("build", BuildSettings.getCurrent().getVersionName());

		final String loggedIn = String.valueOf(settings.isAuthorized());
		analytics.set("user_authorized", loggedIn == null ? null : loggedIn.toLowerCase());
		// updateVpn is handed to the monitor's restart-state observation, and the vpn flag is then
		// read directly, so the attribute is set before any callback arrives.
		final SwitchConsumer updateVpn = new SwitchConsumer(7, this, analytics);
		final ConnectivityMonitor monitor = (ConnectivityMonitor)user;
		monitor.observeRestartState(updateVpn);

		final String vpn = String.valueOf(monitor.hasVpnTransport());
		analytics.set("vpn", vpn == null ? null : vpn.toLowerCase());

		final d60.b_2 events = shell.session.events;
		final EventHandler loginFilter = new EventHandler(15);
		// Login events are filtered out of the session event stream and passed through the account
		// mapper built on the authorization manager. Each resulting value reaches the listener's
		// accept, which rewrites user_authorized in lowercase.
		final d50.h_2 loginState = e0.d_2.C(new q50.c_2(events, loginFilter, 5)).j();
		final AccountMapper authorized = new AccountMapper(settings, 10);
		final d50.h_2 authorizedState = e0.d_2.B(new r_2(loginState, authorized, 1));
		final UserAttributeListener listener = new UserAttributeListener(this, analytics);
		final cg.e_2 onError = i50.f_2.f;
		final e50.c_2 userAttributes = authorizedState.o(listener, onError, i50.f_2.c);

		// Each emission of the monitor's connected subject runs the SupplierTask built from this
		// plugin, the tracker and the monitor.
		final d50.m_2 networkOffLine = monitor.connectedSubject.h();
		final SupplierTask update = new SupplierTask(this, analytics, monitor);
		final i_2 connectivityListener = new i_2(update, onError);
		networkOffLine.d(connectivityListener);
		final e50.c_2[] map = {userAttributes, connectivityListener};
		// Both subscriptions are kept so that detach can dispose them together.
		this.disposables.d(map);
	}
}
