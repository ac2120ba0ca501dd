package serialization;

import java.lang.reflect.Field;

/** How the JSON mapper names a field in JSON (the builder's naming strategy). */
public interface Callback {
    String translateName(Field field);
}
