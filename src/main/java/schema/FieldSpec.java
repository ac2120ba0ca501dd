package schema;

import protocol.Entry;

/**
 * A field in the schema table: its name, two flags (the first set in the table for a location's
 * detail fields: accuracy, bearing, speed, provider, fake, elapsedRealtime; the second for bulky
 * or obsolete fields: orderLog, imageUrl, deviceInfo, viewPort, obsoleteTripRoute, ...) and the
 * entries of the message it holds (type id to schema.MessageSpec), empty for a plain value.
 */
public final class FieldSpec {
    public final String name;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Entry[] nested;

    public FieldSpec(String name, boolean firstFlag, boolean secondFlag, Entry[] nested) {
        this.name = name;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.nested = nested;
    }
}
