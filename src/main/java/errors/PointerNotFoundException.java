package errors;

/**
 * A network configuration names another entry by pointer ("host_address_pointer", "tunnel_pointer",
 * ...) and no entry of that kind is stored under it (AppTracker.buildRequest). Unchecked, like the
 * IllegalArgumentException an inline entry that fails to parse gives.
 */
public final class PointerNotFoundException extends IllegalArgumentException {
    /** entryName is the kind of entry looked up, as the parser names it ("Host Address", "Tunnel", ...). */
    public PointerNotFoundException(String entryName, String pointer) {
        super(entryName + " pointer not found: " + pointer);
    }
}
