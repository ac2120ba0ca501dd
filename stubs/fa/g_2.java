// Stands in for the data transport's TransportScheduleCallback (machine name fa.g_2; its method is
// named a): onSchedule, which the transport calls, forwards to it.
package fa;

public interface g_2 extends com.google.android.datatransport.TransportScheduleCallback {
    void a(Exception error);

    @Override
    default void onSchedule(Exception error) {
        a(error);
    }
}
