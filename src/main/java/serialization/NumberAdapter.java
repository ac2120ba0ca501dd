/*
 * Converts numbers to and from JSON, and kind picks the Java type: 0 reads a Double, 1 reads a
 * Float, and any other kind reads a Long. Every kind maps a JSON null to Java null, and a Java
 * null back to a JSON null. On write, kinds 0 and 1 pass the value through ScreenHost.checkNumber
 * before emitting it. Any other kind emits the number's toString text without that check.
 */
package serialization;

import java.io.IOException;

import stream.JsonReader;
import stream.JsonWriter;

public final class NumberAdapter extends JsonAdapter {
    public final int kind;

    public NumberAdapter(int i) {
        this.kind = i;
    }

    @Override // serialization.JsonAdapter
    public final Object read(JsonReader jsonReader) {
        switch (this.kind) {
            case 0:
                // token 9 is a JSON null
                if (jsonReader.peek() == 9) {
                    // The null token must be consumed, or the reader would stay positioned on it
                    // for the next read.
                    jsonReader.nextNull();
                    return null;
                }
                return Double.valueOf(jsonReader.nextDouble());
            case 1:
                if (jsonReader.peek() == 9) {
                    jsonReader.nextNull();
                    return null;
                }
                // The value is read as a double and then narrowed, so it is rounded to float
                // precision, and values beyond float range become infinity.
                return Float.valueOf((float) jsonReader.nextDouble());
            default:
                if (jsonReader.peek() == 9) {
                    jsonReader.nextNull();
                    return null;
                }
                return Long.valueOf(jsonReader.nextLong());
        }
    }

    @Override // serialization.JsonAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                Number number = (Number) obj;
                if (number == null) {
                    jsonWriter.nullValue();
                    return;
                }
                // Converting to double first lets any Number subtype, such as an Integer, be
                // checked and written as a double.
                double doubleValue = number.doubleValue();
                ScreenHost.checkNumber(doubleValue);
                jsonWriter.value(doubleValue);
                return;
            case 1:
                Number number2 = (Number) obj;
                if (number2 == null) {
                    jsonWriter.nullValue();
                    return;
                }
                float floatValue = number2.floatValue();
                ScreenHost.checkNumber(floatValue);
                // A non-Float input is replaced with the narrowed Float, so the writer receives
                // the float value; for example, a Double 0.1 is written as 0.1f rather than as the
                // double.
                if (!(number2 instanceof Float)) {
                    number2 = Float.valueOf(floatValue);
                }
                jsonWriter.value(number2);
                return;
            default:
                Number number3 = (Number) obj;
                if (number3 == null) {
                    jsonWriter.nullValue();
                    return;
                } else {
                    // The writer receives the number's toString text, for example "42" for a Long
                    // 42, so this kind writes whatever text the Number subtype produces.
                    jsonWriter.value(number3.toString());
                    return;
                }
        }
    }
}
