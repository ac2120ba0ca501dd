package verify;

/** One of the verification presenter's loaders, with the kind of data it handles. */
public final class VerificationHandler {
    public final Object loader;
    public final int kind;

    public VerificationHandler(Object loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
