// Stands in for Glide's BitmapPool (machine name f8.a_2): a recycled bitmap goes back to the pool (a type only
// here: nothing reuses bitmaps).
package f8;

public interface a_2 {
}
