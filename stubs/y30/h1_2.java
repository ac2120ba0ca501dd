// Stands in for gRPC's Status.Code (machine name y30.h1_2; gRPC is not in the offline repository): the codes
// the callers name.
package y30;

public enum h1_2 {
    OK, CANCELLED, DEADLINE_EXCEEDED, UNAVAILABLE
}
