package tunnelparse;

import app.tunnel.TunnelScheme;
import json.JsonException;
import json.JsonObject;

/**
 * Reads an endpoint's inline "tunnel" object (NotificationDispatcher's network requests) into a
 * {@link TunnelScheme}: its "parameters" text, which names the tunnel (key assumed). No object
 * gives null, as the other section parsers do.
 */
public final class TunnelParser {

    public static TunnelScheme parse(JsonObject json) throws JsonException {
        if (json == null) {
            return null;
        }
        return new TunnelScheme(json.getString("parameters"));
    }
}
