/*
 * Place kinds with fixed wire values: HOME is 1, WORK is 2.
 */
package app.api;

public enum PlaceType {

	HOME(1),
	WORK(2);

	public final int value;

	PlaceType(int value) {
		this.value = value;
	}

}
