package app.wrap;

/**
 * Machine-named merged helper with an int kind. Kind 0 is the companion slot BaseComponent keeps
 * beside a read-only state set; nothing is read from it through this type.
 */
public final class d0_2 {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }
}
