// Stands in for a library's resolved address under a machine name (gk): the host and port asked for and the dotted address they resolved to.
package gk;

import fk.ResolveResult;

public class ResolvedAddress extends ResolveResult {
    public final String host;
    public final int port;
    public final String address;

    public ResolvedAddress(String host, int port, String address) {
        this.host = host;
        this.port = port;
        this.address = address;
    }
}
