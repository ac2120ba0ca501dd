/*
 * Converts atomic long types to and from JSON by going through a delegate adapter that handles
 * plain numbers. Kind 0 handles one AtomicLong, written as a single number. Any other kind handles
 * an AtomicLongArray, written as a JSON array of numbers. On read, the values are collected into a
 * list first, because the array length is not known until the closing bracket is reached.
 */
package serialization;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import stream.JsonReader;
import stream.JsonWriter;

public final class AtomicLongAdapter extends JsonAdapter {
    public final int kind;
    /**
     * Must read back a Number and accept a Long on write, because both branches cast and convert
     * through Long.
     */
    public final JsonAdapter delegate;

    public AtomicLongAdapter(JsonAdapter jsonAdapter, int i) {
        this.kind = i;
        this.delegate = jsonAdapter;
    }

    @Override // serialization.JsonAdapter
    public final Object read(JsonReader jsonReader) {
        switch (this.kind) {
            case 0:
                Number number = (Number) this.delegate.read(jsonReader);
                // longValue truncates any fractional part, so a JSON value of 2.9 becomes an
                // AtomicLong holding 2.
                return new AtomicLong(number.longValue());
            default:
                ArrayList arrayList = new ArrayList();
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    // The delegate reads one element per pass until the reader reports no more
                    // elements; each element is converted to long in the same way as in kind 0.
                    arrayList.add(Long.valueOf(((Number) this.delegate.read(jsonReader)).longValue()));
                }
                jsonReader.endArray();
                // The AtomicLongArray is sized from the collected count, so an empty JSON array
                // yields a zero-length array.
                int size = arrayList.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
                }
                return atomicLongArray;
        }
    }

    @Override // serialization.JsonAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                Long valueOf = Long.valueOf(((AtomicLong) obj).get());
                this.delegate.write(jsonWriter, valueOf);
                return;
            default:
                AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
                jsonWriter.beginArray();
                int length = atomicLongArray.length();
                // Each element is fetched with its own get call and written through the delegate
                // in index order, so the JSON array keeps the same order as the AtomicLongArray.
                for (int i = 0; i < length; i++) {
                    Long valueOf2 = Long.valueOf(atomicLongArray.get(i));
                    this.delegate.write(jsonWriter, valueOf2);
                }
                jsonWriter.endArray();
                return;
        }
    }
}
