/*
 * Enum of five named elliptic curves, each carrying its numeric id. The curvesById map starts as
 * null.
 */
package crypto.curve;

import java.util.Map;

/**
 * NAMED ELLIPTIC CURVES AND THEIR NUMERIC IDS
 */
public enum NamedCurve
{
    SECP224R1((short) 21),
    SECP256R1((short) 23),
    SECP384R1((short) 24),
    SECP521R1((short) 25),
    X25519((short) 29)
    ;

    public static Map curvesById = null;

    public final short curveId;

    NamedCurve(short curveId) {
        this.curveId = curveId;
    }
}
