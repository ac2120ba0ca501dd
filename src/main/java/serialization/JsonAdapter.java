/*
 * Base class for objects that read a value from a JSON stream and write one to it; subclasses
 * supply both directions.
 */
package serialization;

import java.io.IOException;

import stream.JsonReader;
import stream.JsonWriter;

public abstract class JsonAdapter {
    /**
     * Returns this when it is already a NullSafeAdapter, so repeated calls never wrap an adapter
     * twice.
     */
    public final NullSafeAdapter nullSafe() {
        return this instanceof NullSafeAdapter ? (NullSafeAdapter) this : new NullSafeAdapter(this);
    }

    public abstract Object read(JsonReader jsonReader);

    public abstract void write(JsonWriter jsonWriter, Object obj) throws IOException;
}
