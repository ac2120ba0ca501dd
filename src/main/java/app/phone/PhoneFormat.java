package app.phone;

/**
 * A phone number mask as styled text parts (VerificationPresenter's flash-call mask "+XXX XX
 * XXXXXXX": the head, then the last digits of the calling number set apart and accented).
 */
public final class PhoneFormat {
    public final FormatElement[] elements;

    public PhoneFormat(FormatElement[] elements) {
        this.elements = elements;
    }

    /** The mask text as one unstyled part (an empty text gives one empty part). */
    public static PhoneFormat parse(String mask) {
        return new PhoneFormat(new FormatElement[]{new FormatElement(mask)});
    }
}
