/*
 * Holds one value picked by the kind number: kind 1 builds a FareRuleTable from the scheme's
 * cipher schemes, or null if either is missing, and any other kind keeps the scheme itself.
 */
package app.messaging;

import exec.DispatcherStatus;

import app.scheme2.TlsClientHelloScheme;

import fare.FareRuleTable;

public final class WrappedValue extends DispatcherStatus {
    public final Object value;

    public WrappedValue(TlsClientHelloScheme clientHelloScheme, int i) {
        super();
        switch (i) {
            case 1:
                // Builds a table from the scheme's ciphers, or holds nothing when they are absent
                if (clientHelloScheme == null || clientHelloScheme.ciphersSchemes == null) {
                    this.value = null;
                } else {
                    this.value = new FareRuleTable(clientHelloScheme.ciphersSchemes);
                }
                break;
            default:
                // For example, kind 0 stores the scheme as passed, including null.
                this.value = clientHelloScheme;
                break;
        }
    }
}
