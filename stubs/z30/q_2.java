// Stands in for gRPC's ClientCallImpl (machine name z30.q_2) as its stream listener reads it: k_2 = the call
// options (a = deadline), l = the stream (h appends a timeout insight), e = the call executor, d = the method
// (c = its type).
package z30;

import java.util.concurrent.Executor;

public final class q_2 {
    public static final class Options {
        public y30.q_2 a;
    }

    public interface Stream {
        void h(b40.e_2 insight);
    }

    public static final class Method {
        public final y30.z0_2 c;

        public Method(y30.z0_2 type) {
            this.c = type;
        }
    }

    public final Options k_2;
    public final Stream l;
    public final Executor e;
    public final Method d;

    public q_2(Options options, Stream stream, Executor executor, Method method) {
        this.k_2 = options;
        this.l = stream;
        this.e = executor;
        this.d = method;
    }
}
