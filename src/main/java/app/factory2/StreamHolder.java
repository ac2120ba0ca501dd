/*
 * Per-instance navigation Dispatcher plus source; EmitRunnable either emits on subject or stores
 * latest.
 */
package app.factory2;

public final class StreamHolder {
    public final subjects.Dispatcher subject = new subjects.Dispatcher();
    public final app.source.Source source;
    public navigation.NavigationRequest latest;

    public StreamHolder(app.source.Source source) {
        this.source = source;
    }
}
