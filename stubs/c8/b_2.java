// Kept, not handing on (Glide's Encoder.encode takes Glide's final Options, which c8.h_2 can't be): Stands in for Glide's Encoder (machine name c8.b_2): C(data, file, options) = encode, writing the
// data to the file; true when it was written.
package c8;

import java.io.File;

public interface b_2 {
    boolean C(Object data, File file, h_2 options);
}
