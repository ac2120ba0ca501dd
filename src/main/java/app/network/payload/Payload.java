package app.network.payload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A request's payload: HTTP method, path, extensions and body bytes (null for none).
 */
public final class Payload {
    /** No body: GET on "/" (assumed defaults). */
    public static final Payload EMPTY = new Payload(PayloadType.GET, "/", new ArrayList(), null);

    public final PayloadType type;
    public final String path;
    public final List extensions;
    public final byte[] data;

    public Payload(PayloadType type, String path, ArrayList extensions, byte[] data) {
        this.type = type;
        this.path = path;
        this.extensions = extensions;
        this.data = data;
    }

    /**
     * A builder holding a copy of the payload (its list and bytes copied); a null payload gives
     * the empty payload's values.
     */
    public static PayloadBuilder builder(Payload payload) {
        Payload source = payload != null ? payload : EMPTY;
        PayloadBuilder builder = new PayloadBuilder();
        builder.type = source.type;
        builder.path = source.path;
        builder.extensions = new ArrayList(source.extensions);
        builder.data = source.data != null ? Arrays.copyOf(source.data, source.data.length) : null;
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || Payload.class != obj.getClass()) {
            return false;
        }
        Payload other = (Payload) obj;
        return type == other.type && Objects.equals(path, other.path)
                && Objects.equals(extensions, other.extensions) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hash(type, path, extensions) + Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return "Payload{type=" + type + ", path=" + path + ", extensions=" + extensions
                + ", data=" + (data != null ? data.length + " bytes" : "null") + "}";
    }
}
