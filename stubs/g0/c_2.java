// Stands in for CameraX's Config.Option (machine name g0.c_2; CameraX is not served here): one
// option's key, its id and value class; equal keys have the same id and value class.
package g0;

import java.util.Objects;

public final class c_2 {
    public final String id;
    public final Class<?> valueClass;

    public c_2(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).id.equals(id) && Objects.equals(((c_2) o).valueClass, valueClass);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
