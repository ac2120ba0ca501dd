// Stands in for a shrunk library class under the machine name m1.m0 (the code shows none of its members).
// A type only: app.comm.SucceededEndpointStore's (m1.q_2, g3.u0_2, m1.m0) constructor, which nothing calls, takes it.
package m1;

public final class m0 {
    private m0() {
    }
}
