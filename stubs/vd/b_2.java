// Stands in for two CameraX parts under one machine name (vd.b_2; CameraX is not served here), as
// app.factory2.ChainedTask's capture-session open builds them: new b_2() = CameraDeviceCompat, the device
// wrapper (a: y.m_2 from API 28, else y.l); new b_2(session) = the open future's callback, which on failure
// closes the session at once (x.w0_2.j: its surfaces given back, out of the repository).
package vd;

public final class b_2 implements j0.c_2<Object> {
    /** CameraDeviceCompat's implementation (y.l). */
    public Object a;
    /** The capture session whose open future this callback follows. */
    public final x.w0_2 session;

    public b_2() {
        this.session = null;
    }

    public b_2(x.w0_2 session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable t) {
        if (session != null) {
            session.j();
        }
    }
}
