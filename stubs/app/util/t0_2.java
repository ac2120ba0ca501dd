// Stands in for CameraX's ImageProxy (machine name t0_2; CameraX is not served here): one acquired image,
// e = width, d = height, close = hand it back to its reader.
package app.util;

public interface t0_2 extends AutoCloseable {
    @Override
    void close();

    int d();

    int e();
}
