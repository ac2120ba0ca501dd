package app.network.payload;

import java.util.ArrayList;

/**
 * Mutable payload of a request being built: method, path, extensions and body bytes. The request
 * builder copies it into a {@link Payload}.
 */
public final class PayloadBuilder {
    public PayloadType type;
    public String path;
    public ArrayList extensions;
    public byte[] data;
}
