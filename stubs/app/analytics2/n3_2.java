// Stands in for Play services measurement's service-client runnables (machine name app.analytics2.n3_2,
// merged with an int kind): kind 0 = (re)connect the client to the service.
package app.analytics2;

public final class n3_2 implements Runnable {
    private final p3_2 client;
    private final int kind;

    public n3_2(p3_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.connect();
            return;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
