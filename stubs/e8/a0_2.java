// Stands in for Glide's Resource (machine name e8.a0_2): get() = the held value, b() = recycle it.
package e8;

public interface a0_2 {
    Object get();

    void b();
}
