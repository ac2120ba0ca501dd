// Stands in for gRPC's ClientCall.Listener (machine name y30.w_2): the events a call delivers to its caller.
package y30;

public abstract class w_2 {
    /** Headers arrived. */
    public void a(y0_2 headers) {
    }

    /** Messages are ready to be read from the producer. */
    public void b(Object producer) {
    }

    /** The call closed with this status. */
    public void c(i1_2 status, y0_2 trailers) {
    }

    /** The call can take more messages. */
    public void d() {
    }
}
