// Stands in for gRPC's ClientStreamListener (machine name z30.t_2): c = headers read, m = messages available,
// f = closed, l = ready.
package z30;

public interface t_2 {
    void c(y30.y0_2 headers);

    void m(l8.h_2 producer);

    void f(y30.i1_2 status, s_2 progress, y30.y0_2 trailers);

    void l();
}
