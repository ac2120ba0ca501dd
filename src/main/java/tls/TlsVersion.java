/*
 * TLS protocol versions 1.0 through 1.3, each carrying a lower-case lookup name.
 */
package tls;

public enum TlsVersion {

    TLS_1_0("tls_1_0"),
    TLS_1_1("tls_1_1"),
    TLS_1_2("tls_1_2"),
    TLS_1_3("tls_1_3"),
    ;

    public final String lookupName;

    TlsVersion(String lookupName) {
        this.lookupName = lookupName;
    }
}
