/*
 * Placeholder adapter for a type whose adapter depends on itself. It is created and handed out
 * first, then given the real adapter later through its public delegate field. Once delegate is
 * set, read and write forward to it. Before that, both throw IllegalStateException.
 */
package serialization;

import java.io.IOException;

import stream.JsonReader;
import stream.JsonWriter;

public final class DeferredAdapter extends JsonAdapter {
    /**
     * Null until assigned after construction; every call made before then throws instead of doing
     * anything.
     */
    public JsonAdapter delegate;

    @Override // serialization.JsonAdapter
    public final Object read(JsonReader jsonReader) {
        JsonAdapter jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            return jsonAdapter.read(jsonReader);
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }

    @Override // serialization.JsonAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        JsonAdapter jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            jsonAdapter.write(jsonWriter, obj);
            return;
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }
}
