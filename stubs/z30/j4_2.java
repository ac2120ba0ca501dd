// Stands in for gRPC's internal LongCounterFactory (machine name z30.j4_2; grpc-core is not on the
// build): b() = create(), a fresh counter at zero (app.core5.ScopedHolder's kind 22, a call tracer's
// started / succeeded / failed counts), merged by the shrinker with gRPC's GrpcAttributes (static members
// only, named apart: a the field, b the method): a = ATTR_SECURITY_LEVEL, the transport attribute key
// app.task.TaskDispatcher kind 0 sets to the connection's SecurityLevel.
package z30;

import java.util.concurrent.atomic.AtomicLong;

public final class j4_2 {
    /** GrpcAttributes.ATTR_SECURITY_LEVEL. */
    public static final Key a = new Key("io.grpc.internal.GrpcAttributes.securityLevel");

    private j4_2() {
    }

    /** io.grpc.Attributes.Key (not named elsewhere in the tree): an identity key with its debug name. */
    public static final class Key {
        public final String debugString;

        Key(String debugString) {
            this.debugString = debugString;
        }

        @Override
        public String toString() {
            return debugString;
        }
    }

    /** create(): a new counter. */
    public static AtomicLong b() {
        return new AtomicLong();
    }
}
