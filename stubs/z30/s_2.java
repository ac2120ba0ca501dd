// Stands in for gRPC's ClientStreamListener.RpcProgress (machine name z30.s_2).
package z30;

public enum s_2 {
    PROCESSED, REFUSED, DROPPED
}
