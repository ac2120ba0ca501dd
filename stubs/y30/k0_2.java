// Stands in for gRPC's LoadBalancer.SubchannelPicker (machine name y30.k0_2): what the balancer hands the
// channel to pick a subchannel with (app.task.TaskDispatcher's default kind only passes it on).
package y30;

public abstract class k0_2 {
}
