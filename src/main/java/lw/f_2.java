package lw;

/** The holder app.core5.ScopedHolder.combineSources reads its fourth source from (b, then mapped by app.providers.g_2 kinds 7-9). */
public final class f_2 {
    public final d50.m_2<Object> b;

    public f_2(d50.m_2<Object> b) {
        this.b = b;
    }
}
