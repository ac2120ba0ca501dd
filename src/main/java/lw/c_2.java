package lw;

/** The upstream holder app.core5.ScopedHolder.combineSources reads its first source from (a). */
public final class c_2 {
    public final d50.m_2<Object> a;

    public c_2(d50.m_2<Object> a) {
        this.a = a;
    }
}
