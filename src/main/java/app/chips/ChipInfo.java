package app.chips;

/**
 * The passenger chip of an offer (g5.V): its text, the passenger's rating or the "new passenger"
 * label. The booking screen shows it in its chip row; the offer bubble shows it as the customer
 * rating.
 */
public final class ChipInfo {
    public final String text;

    public ChipInfo(String text) {
        this.text = text;
    }
}
