// Stands in for Play services measurement's service requests (machine name app.analytics2.k3, merged with
// an int kind): the request of that kind for the app (kind 2: upload the stored trigger URIs, as
// dispatch5.TaskRunnable kind 11 sends it when the app goes to the background), run once connected.
package app.analytics2;

public final class k3 implements Runnable {
    private final p3_2 client;
    private final w4_2 appInfo;
    private final int kind;

    public k3(p3_2 client, w4_2 appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.send(kind, appInfo);
    }
}
