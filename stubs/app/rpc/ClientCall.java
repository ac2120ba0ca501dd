// Stands in for gRPC's io.grpc.ClientCall under the renamer's package (app.imagehelper.DispatchTask kind 23, Firebase
// In-App Messaging's campaign fetch, whose gRPC client is not served): one call on a Channel, started with a
// listener that hears its answers and its close (an error, or null when it ended well), as the library's does.
package app.rpc;

public abstract class ClientCall {
    /** The library's ClientCall.Listener, with the close status as an error (null: OK). */
    public abstract static class Listener {
        public void onMessage(Object message) {
        }

        public void onClose(Throwable error) {
        }
    }

    public abstract void start(Listener listener);

    public abstract void request(int numMessages);

    public abstract void sendMessage(Object message);

    public abstract void halfClose();

    public abstract void cancel(String message, Throwable cause);
}
