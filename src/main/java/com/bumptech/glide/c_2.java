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
}
