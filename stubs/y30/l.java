// Stands in for gRPC's ConnectivityState (machine name y30.l; gRPC is not in the offline repository): a
// channel's or subchannel's state (app.task.TaskDispatcher's default kind, the balancer's state update).
package y30;

public enum l {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
