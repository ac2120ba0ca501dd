// Kept as the project's own (Glide 4.12's ByteBufferUtil has no rewind): Stands in for Glide's ByteBufferUtil (machine name y8.b_2): c = the buffer rewound to its start (null stays
// null).
package y8;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class b_2 {
    private b_2() {
    }

    public static ByteBuffer c(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        ((Buffer) buffer).position(0);
        return buffer;
    }
}
