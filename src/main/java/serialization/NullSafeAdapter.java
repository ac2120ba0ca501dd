package serialization;

import java.io.IOException;

import stream.JsonReader;
import stream.JsonWriter;

/** An adapter that reads and writes JSON null as Java null itself, handing other values on. */
public final class NullSafeAdapter extends JsonAdapter {

    /** Token number of a JSON null, as {@link JsonReader#peek()} gives it. */
    private static final int NULL = 9;

    public final JsonAdapter delegate;

    public NullSafeAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == NULL) {
            jsonReader.nextNull();
            return null;
        }
        return delegate.read(jsonReader);
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            delegate.write(jsonWriter, obj);
        }
    }
}
