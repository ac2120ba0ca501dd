// Stands in for the 3-D Secure SDK's error reporter (machine name o20.c_2; the SDK is not served):
// c(error) reports a failure.
package o20;

public interface c_2 {
    void c(Throwable error);
}
