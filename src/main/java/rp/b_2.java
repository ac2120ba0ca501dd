package rp;

/** The extra value app.core5.ScopedHolder's (elements, store, extra) kind keeps in its secondary slot; nothing reads a member of it. */
public interface b_2 {
}
