// Stands in for RxJava's SequentialDisposable under a second shrunk copy's machine name (k40.c_2): a
// reference to the current disposable. The int is the shrunk class's kind tag (callers pass 1:
// start empty).
package k40;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference<Object> {

    public c_2(int kind) {
        super(null);
    }
}
