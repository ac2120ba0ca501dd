/*
 * Pricing modes numbered 1 to 3, carried in the value field.
 */
package app.api;

public enum PricingMode {

	TIME_AND_MILEAGE(1),
	TIME_OR_MILEAGE(2),
	TIME_HOURLY(3);

	public final int value;

	PricingMode(int value) {
		this.value = value;
	}

}
