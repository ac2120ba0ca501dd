// Stands in for CameraX's Observable.Observer (machine name g0.c1_2; CameraX is not served here): m = onNewData
// (each new value the observable holds), onError (the error it holds instead). ThemeColors' consumer adapter
// and DriverBubble's live-data kind (the observers it keeps) use it.
package g0;

public interface c1_2 {
    void m(Object value);

    void onError(Throwable t);
}
