// Stands in for gRPC's ClientStreamListener (machine name z30.t_2): c = headers read, m = messages available,
// f = closed (the two-argument form: closed with the progress PROCESSED, as ClientStreamListener's
// default method has it), l = ready (app.dispatch5.TaskRunnable's default kind calls it as i(): one method under
// two names, mended there, since app.dispatch8.EmailRequest implements this beside Glide's l8.v_2, whose i() is
// another method).
package z30;

public interface t_2 {
    void c(y30.y0_2 headers);

    void m(l8.h_2 producer);

    void f(y30.i1_2 status, s_2 progress, y30.y0_2 trailers);

    default void f(y30.i1_2 status, y30.y0_2 trailers) {
        f(status, s_2.PROCESSED, trailers);
    }

    void l();
}
