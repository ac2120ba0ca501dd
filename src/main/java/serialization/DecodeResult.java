package serialization;

import java.lang.reflect.Field;

/** The naming policies the JSON builder starts from; IDENTITY keeps the Java field name. */
public enum DecodeResult implements Callback {
    IDENTITY;

    @Override
    public String translateName(Field field) {
        return field.getName();
    }
}
