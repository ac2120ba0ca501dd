// Stands in for gRPC's ManagedChannelImpl (machine name z30.f2_2; grpc-core is not on the build) as
// app.task.TaskDispatcher's default kind (the balancer's updateBalancingState) reads it: x_3 = the current
// balancer helper, y = the subchannel picker in use, E = the delayed transport (g = reprocess its pending
// streams with a new picker), N = the channel logger (j = log a format at a level), r = the channel's
// connectivity state manager (c = go to a state, listeners told).
package z30;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class f2_2 {
    /** DelayedClientTransport: the picker its pending streams are retried with. */
    public static final class DelayedTransport {
        public y30.k0_2 lastPicker;

        public void g(y30.k0_2 picker) {
            this.lastPicker = picker;
        }
    }

    /** ChannelLogger: levels 0 debug, 1 info, 2 warning, 3 error (ChannelLogLevel's order). */
    public static final class ChannelLogger {
        private static final Logger LOG = Logger.getLogger("io.grpc.ChannelLogger");
        private static final Level[] LEVELS = {Level.FINEST, Level.FINE, Level.INFO, Level.WARNING};

        public void j(String format, int level, Object... args) {
            Level julLevel = LEVELS[Math.max(0, Math.min(level, LEVELS.length - 1))];
            if (LOG.isLoggable(julLevel)) {
                LOG.log(julLevel, MessageFormat.format(format, args));
            }
        }
    }

    /** ConnectivityStateManager: the channel's state; each change told to the listeners. */
    public static final class StateManager {
        public y30.l state = y30.l.IDLE;
        public final List<Consumer<y30.l>> listeners = new ArrayList<>();

        public void c(y30.l newState) {
            if (state != newState && state != y30.l.SHUTDOWN) {
                state = newState;
                for (Consumer<y30.l> listener : new ArrayList<>(listeners)) {
                    listener.accept(newState);
                }
            }
        }
    }

    public y1_2 x_3;
    public y30.k0_2 y;
    public final DelayedTransport E = new DelayedTransport();
    public final ChannelLogger N = new ChannelLogger();
    public final StateManager r = new StateManager();
}
