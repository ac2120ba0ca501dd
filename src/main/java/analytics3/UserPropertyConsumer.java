/*
 * Handles driver-session emissions for UserPropertiesPlugin, with kind choosing the branch. Kind 0
 * reports a hashed form of the current driver's phone as USER_PHONE_KEY. Any other kind reports
 * the session manager's current session id as USER_SESSION_ID_KEY and ignores the emitted value.
 */
package analytics3;

import app.dispatch8.ProfileSource;

import app.driver.router.DriverServiceActor;

import kotlin.text.Charsets;

import app.model3.Identifier;

import rx.Preloader;

import app.core4.ListMerger;

import app.api.Driver;
import app.api.User;

public final class UserPropertyConsumer implements g50.f_2 {

	public final int kind;
	public final UserPropertiesPlugin owner;
	public final DriverServiceActor filesHandler;

	public UserPropertyConsumer(final UserPropertiesPlugin owner, final DriverServiceActor filesHandler, final int kind) {
		this.kind = kind;
		this.owner = owner;
		this.filesHandler = filesHandler;
	}

	@Override
	public void accept(final Object event) {
		if (kind != 0) {
			final Boolean value = (Boolean) event;
			final UserPropertiesPlugin uploadHandler = owner;

			final Identifier key = ((app.session2.SessionManager2) filesHandler.authManager).sessionId;
			// No property is written while the session manager has no session id.
			if (key != null) {
				uploadHandler.setUserProperty("USER_SESSION_ID_KEY", key.toString());
			}
			return;
		}

		final Preloader trigger = (Preloader) event;
		final User driver = (Driver) filesHandler.currentDriver;

		// Skipped when there is no current driver or the phone has no text. Otherwise the prefixed
		// phone is digested, encoded, and cut to its first 16 characters.
		if (driver != null && ListMerger.hasText(driver.phone)) {
			final String classCode = "secret:" + driver.phone;
			final Object charset = Charsets.UTF_8;
			// Only a truncated digest of the salted id is reported.
			final String hashed = ListMerger.encode(new ProfileSource(15).digest(classCode.getBytes(Charsets.UTF_8))).substring(0, 16);
			this.owner.setUserProperty("USER_PHONE_KEY", hashed);
		}
	}
}
