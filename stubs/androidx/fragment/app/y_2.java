// Stands in for the fragment-library class the shrinker named androidx.fragment.app.y_2, as
// app.binding.TaskRunnable kind 2 reads it (nothing builds that kind): a holder whose pending value
// `d` is handed once to its host's `S0.e.s(..)` and then dropped. No class of the tree (src or stubs)
// has members of this shape and the served fragment library has no such public class, so only the
// read members are written (assumed shape: host -> e -> s(value)).
package androidx.fragment.app;

public class y_2 {
    public Host S0;
    public Object d;

    /** The host the pending value goes to, through its `e`. */
    public static class Host {
        public Sink e;
    }

    /** What takes the pending value. */
    public interface Sink {
        void s(Object value);
    }
}
