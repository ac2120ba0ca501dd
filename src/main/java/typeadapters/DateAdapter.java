package typeadapters;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import serialization.JsonAdapter;
import stream.JsonReader;
import stream.JsonWriter;

/**
 * Reads and writes one date class as text in the given java.text.DateFormat date and time
 * styles (US locale, then the default locale when reading); a JSON null is Java null.
 */
public final class DateAdapter extends JsonAdapter {
    public final DateType dateType;
    public final int dateStyle;
    public final int timeStyle;

    public DateAdapter(DateType dateType, int dateStyle, int timeStyle) {
        this.dateType = dateType;
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
    }

    @Override
    public Object read(JsonReader jsonReader) {
        // token 9 is a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String text = jsonReader.nextString();
        Locale[] locales = {Locale.US, Locale.getDefault()};
        for (Locale locale : locales) {
            DateFormat format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
            try {
                return dateType.deserialize(format.parse(text));
            } catch (ParseException ignored) {
                // the next locale's format
            }
        }
        throw new IllegalArgumentException("Failed parsing '" + text + "' as " + dateType.dateClass.getName());
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        DateFormat format = DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US);
        String text;
        synchronized (format) {
            text = format.format((Date) obj);
        }
        jsonWriter.value(text);
    }
}
