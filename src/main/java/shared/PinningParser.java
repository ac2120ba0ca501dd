package shared;

import java.util.Base64;

import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import tls.CertificatePinning;

/**
 * Reads an endpoint's inline "certificate_pinning" object (AppTracker's DNS schemes,
 * NotificationDispatcher's network requests) into a {@link CertificatePinning}: the pinned
 * "hostname" and its "public_key_hashes", each a base64 string (keys and encoding assumed).
 * No object gives null, as the other section parsers do.
 */
public final class PinningParser {

    public static CertificatePinning parse(JsonObject json) throws JsonException {
        if (json == null) {
            return null;
        }
        String hostname = json.getString("hostname");
        JsonArray hashes = json.getArray("public_key_hashes");
        byte[][] publicKeyHashes = new byte[hashes.length()][];
        for (int i = 0; i < publicKeyHashes.length; i++) {
            publicKeyHashes[i] = Base64.getDecoder().decode(hashes.getString(i));
        }
        return new CertificatePinning(hostname, publicKeyHashes);
    }
}
