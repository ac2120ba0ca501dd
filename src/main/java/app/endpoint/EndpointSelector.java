package app.endpoint;

import java.util.Random;

import app.logging.Logger2;

/**
 * The endpoint picker's random source (Holder.selector; app.binding.TaskRunnable kind 26 draws
 * from random whether to take a cached endpoint and which available one, and logs the cached pick
 * on logger).
 */
public final class EndpointSelector {
    public final Random random;
    public final Logger2 logger;

    public EndpointSelector(Random random) {
        this.random = random;
        this.logger = Logger2.get(EndpointSelector.class);
    }
}
