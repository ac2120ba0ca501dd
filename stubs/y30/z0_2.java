// Stands in for gRPC's MethodDescriptor.MethodType (machine name y30.z0_2).
package y30;

public enum z0_2 {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
