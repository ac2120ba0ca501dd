/*
 * Marker type for the preorder offer screen, which FieldExtractor casts on to
 * DriverPreorderOfferActivity.
 */
package app.booking;

public interface PreorderOfferView extends BookingScreenInterface {
}
