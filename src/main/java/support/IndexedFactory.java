package support;

/**
 * The type of tls.TlsClientHello.DEFAULT, built with kind 2. Nothing in the code reads
 * DEFAULT or calls a member on it, so it holds only its kind (as e8.RequestTemplate does for
 * NetworkRequest2.EMPTY_REQUEST).
 */
public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
