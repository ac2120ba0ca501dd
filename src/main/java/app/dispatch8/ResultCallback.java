package app.dispatch8;

import app.logging.Logger2;
import app.navigation.ComponentHolder;
import futures.FutureCallback;
import o0.SurfaceEdge;
import o0.SurfaceOutput;
import p0.EdgeNode;

/**
 * The completion callback of a linked surface (kind 13, the only kind its caller builds:
 * app.navigation.ComponentHolder kind 6 links an edge's surface and waits here): the output goes to
 * the holder's node; a failed link is logged.
 */
public final class ResultCallback implements FutureCallback<Object> {
    private static final Logger2 LOG = Logger2.forClass(ResultCallback.class);

    public final int kind;
    public final Object owner;
    public final SurfaceEdge edge;
    public final boolean flag;

    public ResultCallback(int kind, Object owner, SurfaceEdge edge, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.edge = edge;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object output) {
        EdgeNode node = (EdgeNode) ((ComponentHolder) owner).getFirst();
        node.onOutputSurface((SurfaceOutput) output);
    }

    @Override
    public void onFailure(Throwable t) {
        LOG.error("Surface output was not linked", t);
    }
}
