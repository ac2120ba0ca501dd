// Stands in for CameraX's FutureCallback (machine name j0.c_2; CameraX is not served here): told once when a
// future it was added to completes, with its value (onSuccess) or its failure (onFailure).
package j0;

public interface c_2<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
