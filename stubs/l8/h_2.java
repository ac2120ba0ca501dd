// Stands in for gRPC's StreamListener.MessageProducer (machine name l8.h_2): a() = the next message, null when
// none is left.
package l8;

import java.io.InputStream;

public interface h_2 {
    InputStream a();
}
