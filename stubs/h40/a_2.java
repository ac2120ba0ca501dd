// Stands in for PerfMark's TaskCloseable (machine name h40.a_2; the tracing library is not in the
// offline repository): the handle of a traced task, whose close ends the task; with tracing off, as in
// h40.b_2, it records nothing. The one handle is h40.b_2.a (dispatch5.TaskRunnable kind 28 reads it).
package h40;

import java.io.Closeable;

public final class a_2 implements Closeable {
    static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    @Override
    public void close() {
    }
}
