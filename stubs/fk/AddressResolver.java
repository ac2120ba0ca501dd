// Stands in for a library's address resolver under a machine name (fk): resolves a host and port, given the raw address bytes.
package fk;

public interface AddressResolver {
    ResolveResult resolve(String host, int port, byte[] addressBytes);
}
