package com.bumptech.glide;

import app.endpoint.ResultProvider;
import json.JsonException;
import json.JsonObject;

/**
 * The app's merged helper functions under a shrunk name; only those its callers here use: the
 * server endpoint to and from the JSON that SucceededEndpointStore keeps in preferences.
 */
public final class c_2 {
    /** The key the endpoint's URL is stored under (assumed). */
    private static final String URL = "url";

    private c_2() {
    }

    /** Writes an endpoint as JSON. */
    public static JsonObject w(ResultProvider endpoint) throws JsonException {
        return new JsonObject().put(endpoint.url, URL);
    }

    /** Reads an endpoint written by {@link #w}; a missing URL throws. */
    public static ResultProvider j(JsonObject json) throws JsonException {
        return new ResultProvider(json.getString(URL));
    }

    /** The arrays joined in order; null arrays add nothing (app.core3.TaggedDelegate's length prefix and KDF input). */
    public static byte[] h(byte[]... arrays) {
        int size = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                size += array.length;
            }
        }
        byte[] joined = new byte[size];
        int at = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, joined, at, array.length);
                at += array.length;
            }
        }
        return joined;
    }

    /** {@code length} bytes of {@code array} from {@code begin} (TaggedDelegate.deriveKey's key cut). */
    public static byte[] x(int begin, int length, byte[] array) {
        byte[] part = new byte[length];
        System.arraycopy(array, begin, part, 0, length);
        return part;
    }
}
