package lw;

/** What app.core5.ScopedHolder.combineSources reads its second source from: a() gives the stream. */
public interface l {
    d50.m_2<Object> a();
}
