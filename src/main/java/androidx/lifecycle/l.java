package androidx.lifecycle;

/**
 * The ways a driver may reach an order's passenger, as OrderBooking.buildShareInfo decides them:
 * a = call, b = text message, c = in-app chat, d = the passenger's phone number (trimmed).
 * OrderDetailsPresenter shows the call button on a and the message button on b or c.
 * (The project's own class under a machine name in this package, not a Lifecycle class.)
 */
public final class l {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final String d;

    public l(boolean a, boolean b, boolean c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
