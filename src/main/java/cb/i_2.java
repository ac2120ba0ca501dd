package cb;

/**
 * A merged holder under a machine name: {@code b} the object an instance holds, {@code kind} which
 * role. Its readers only build it and read b: DriverMainPresenter's account info holder (kind 15,
 * over the session accessor), the settings model's configHolder, ThemeColors' target (b a dl.e_2).
 */
public final class i_2 {
    public final Object b;
    public final int kind;

    public i_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
