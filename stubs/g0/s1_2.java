// Stands in for the CameraX state value that g0.q1_2 observers receive (machine name g0.s1_2; CameraX is
// not served here). A type only: nothing reads its members.
package g0;

public final class s1_2 {
}
