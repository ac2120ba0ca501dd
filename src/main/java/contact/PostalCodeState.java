package contact;

/**
 * The payload of CardEvent.SHOW_POSTAL_CODE: the postal code entered so far, the field's label
 * (ZIP code or postal code, by region) and whether the gateways ask for it.
 */
public final class PostalCodeState {
    public final String text;
    public final String label;
    public final boolean visible;

    public PostalCodeState(String text, String label, boolean visible) {
        this.text = text;
        this.label = label;
        this.visible = visible;
    }
}
