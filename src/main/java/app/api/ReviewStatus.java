/*
 * Review states numbered 0 to 3, carried in the value field.
 */
package app.api;

public enum ReviewStatus {

	INCOMPLETE(0),
	WAITING_FOR_REVIEW(1),
	APPROVED(2),
	REJECTED(3);

	public final int value;

	ReviewStatus(int value) {
		this.value = value;
	}

}
