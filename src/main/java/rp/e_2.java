package rp;

import java.util.Map;

/**
 * The value store app.core5.ScopedHolder's (elements, store, extra) kind keeps and observeAll reads:
 * a is the store, with b its current values by key and c the stream of changes (observeAll starts
 * it with the current values).
 */
public final class e_2 {
    public final Store a;

    public e_2(Store a) {
        this.a = a;
    }

    public static final class Store {
        public final Map<Object, Object> b;
        public final d50.m_2<Object> c;

        public Store(Map<Object, Object> b, d50.m_2<Object> c) {
            this.b = b;
            this.c = c;
        }
    }
}
