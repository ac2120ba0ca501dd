// Stands in for a library session holder under a machine name (zh): the one value a SessionValueReader reads from it.
package zh;

public class Session {
    public Object value;

    public Session(Object value) {
        this.value = value;
    }
}
