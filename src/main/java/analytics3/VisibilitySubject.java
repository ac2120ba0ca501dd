/*
 * Forwards visibility toggles either to a Boolean subject, when built with no arguments, or to a
 * UserPropertiesPlugin as the APP_MAXIMIZED property written as "true" or "false".
 */
package analytics3;

import app.ui.model.ToggleCallback;

public final class VisibilitySubject implements ToggleCallback {

	public final int kind;
	/**
	 * Holds the subject for kind 1 or the plugin for kind 0; onToggle casts it by kind.
	 */
	public final Object subject;

	public VisibilitySubject() {
		this.kind = 1;
		this.subject = d60.b_2.D();
	}

	public VisibilitySubject(final UserPropertiesPlugin owner) {
		this.kind = 0;
		this.subject = owner;
	}

	@Override
	public void onToggle(final boolean visible) {
		if (this.kind != 0) {
			final d60.b_2 downloadListener = (d60.b_2)this.subject;
			downloadListener.onNext(Boolean.valueOf(visible));
			return;
		}

		final UserPropertiesPlugin view = (UserPropertiesPlugin)this.subject;
		Boolean value = Boolean.valueOf(visible);
		view.setUserProperty("APP_MAXIMIZED", String.valueOf(value));
	}

}
