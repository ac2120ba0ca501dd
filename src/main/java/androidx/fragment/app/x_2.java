package androidx.fragment.app;

/**
 * The app's own merged unchecked exception under a machine name (not an AndroidX class despite
 * the package); kind tells which failure it reports, as its callers build it:
 * <ul>
 * <li>{@code x_2(15, e)}: a remote call to the map engine failed; wraps the RemoteException;</li>
 * <li>{@code x_2(message, 21|24|25, marker)}: a diagnostic logged as an error (thread misuse, rate
 * limited trace, counter below zero);</li>
 * <li>{@code x_2(message, 0)}: an unsupported key algorithm;</li>
 * <li>{@code x_2(17)}: a built message missing required fields;</li>
 * <li>{@code x_2(format, args...)} and {@code x_2(cause, format, args)}: a message whose
 * {@code {}} placeholders take the arguments in order.</li>
 * </ul>
 */
public class x_2 extends RuntimeException {
    /** Buffer size of the app's streams: the rx3.buffer-size property, at least 1, else 128. */
    public static final int b = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    /** Kind of the {@code {}}-formatted messages. */
    public static final int FORMATTED = -1;

    public final int kind;

    public x_2(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }

    public x_2(int kind) {
        super(kind == 17 ? "Message was missing required fields." : null);
        this.kind = kind;
    }

    public x_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public x_2(String message, int kind, char marker) {
        super(message);
        this.kind = kind;
    }

    public x_2(String message, int kind, byte marker) {
        super(message);
        this.kind = kind;
    }

    public x_2(String format, Object... args) {
        super(format(format, args));
        this.kind = FORMATTED;
    }

    public x_2(Throwable cause, String format, Object[] args) {
        super(format(format, args), cause);
        this.kind = FORMATTED;
    }

    /** Replaces each {} of format with the next argument; extra placeholders stay as they are. */
    static String format(String format, Object[] args) {
        if (format == null) return null;
        StringBuilder out = new StringBuilder(format.length() + 16);
        int from = 0;
        int next = 0;
        while (true) {
            int at = format.indexOf("{}", from);
            if (at < 0 || args == null || next >= args.length) {
                out.append(format, from, format.length());
                return out.toString();
            }
            out.append(format, from, at).append(args[next++]);
            from = at + 2;
        }
    }
}
