/*
 * Serves the analytics tracker in two ways. accept writes a Boolean as the lowercase
 * user_authorized attribute, and apply_2 returns a new map copied from the tracker's attributes,
 * whatever its input.
 */
package analytics3;

import rx.Preloader;
import tracking.AnalyticsTracker;

import java.util.HashMap;

public final class UserAttributeListener implements g50.f_2, g50.h_2 {
	public final AnalyticsTracker analytics;

	public UserAttributeListener(final AnalyticsTracker analytics) {
		this.analytics = analytics;
	}

	@Override
	public void accept(final Object authorized) {
		final String text = String.valueOf(((Boolean) authorized).booleanValue());
		final String value = text != null ? text.toLowerCase() : null;
		this.analytics.set("user_authorized", value);
	}

	@Override
	public Object apply_2(final Object ignore) {
		final Preloader event = (Preloader) ignore;
		return new HashMap<>(this.analytics.attributes);
	}

	/**
	 * The plugin argument is not kept; only the tracker is stored.
	 */
	public UserAttributeListener(final AnalyticsAttributesPlugin plugin, final AnalyticsTracker analytics) {
		this.analytics = analytics;
	}
}
