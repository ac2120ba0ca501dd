/*
 * Four pass states, each tied to a fixed integer code from 1 to 4.
 */
package app.api;

public enum PassStatus {
	ACTIVE(1),
	USED(2),
	EXPIRED(3),
	CANCELLED(4);

	public final int code;
	PassStatus(int code) {
		this.code = code;
	}

}
