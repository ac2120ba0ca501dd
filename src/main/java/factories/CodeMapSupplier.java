package factories;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import app.policy.IdHolder;
import compression.CompressionAlgorithm;
import crypto.curve.NamedCurve;
import signature.SignatureAlgorithm;

/**
 * Builds the code-to-constant map of one TLS setting's enum (the maps the setting parsers look codes
 * up in, built once): kind 15 compression algorithms, 16 signature schemes, 18 cipher suites, 19
 * named curves (by curve id). Keys are Integers, as the parsers look them up.
 */
public final class CodeMapSupplier implements Supplier<Map<Integer, Object>> {
    public final int kind;

    public CodeMapSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Map<Integer, Object> get() {
        Map<Integer, Object> map = new HashMap<>();
        switch (kind) {
            case 15:
                for (CompressionAlgorithm value : CompressionAlgorithm.values()) {
                    map.put(value.code, value);
                }
                break;
            case 16:
                for (SignatureAlgorithm value : SignatureAlgorithm.values()) {
                    map.put(value.code, value);
                }
                break;
            case 18:
                for (IdHolder value : IdHolder.values()) {
                    map.put(value.id, value);
                }
                break;
            default:
                for (NamedCurve value : NamedCurve.values()) {
                    map.put((int) value.curveId, value);
                }
                break;
        }
        return map;
    }
}
