// Stands in for gRPC's ManagedChannelImpl.LbHelperImpl (machine name z30.y1_2; grpc-core is not on the
// build): the balancer's helper, b = the channel it belongs to (app.task.TaskDispatcher's default kind
// applies a state update only while this helper is still the channel's current one).
package z30;

public final class y1_2 {
    public final f2_2 b;

    public y1_2(f2_2 channel) {
        this.b = channel;
    }
}
