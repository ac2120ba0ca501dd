/*
 * Ten driver account states, identified by name only, with no attached number.
 */
package app.api;

public enum DriverAccountStatus {
	INVITED,
	INCOMPLETE_REGISTRATION,
	WAITING_FOR_ACTIVATION,
	REJECTED,
	ACTIVATION_ON_HOLD,
	ACTIVE,
	CLOSE_REQUESTED,
	SUSPENDED,
	CLOSED,
	MIGRATED,
}
