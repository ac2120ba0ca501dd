// Stands in for a shrunk function interface under a machine name: maps one value to another.
package kotlin.coroutines;

public interface f_2 {
    Object apply(Object value);
}
