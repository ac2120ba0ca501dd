package app.phone;

/** Style of a PhoneFormat part that is set apart from the part before it by a space. */
public final class Spacer {
    public static final Spacer INSTANCE = new Spacer();

    private Spacer() {
    }
}
