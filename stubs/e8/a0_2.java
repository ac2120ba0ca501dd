// Kept, not extending Glide's Resource<Z> (l8.c_2 is a Resource<Bitmap> through BitmapResource, and one
// interface can't be both; q8.a_2's implementers take and return this type): Stands in for Glide's Resource (machine name e8.a0_2): get() = the held value, b() = recycle it.
package e8;

public interface a0_2 {
    Object get();

    void b();
}
