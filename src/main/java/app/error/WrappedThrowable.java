package app.error;

import java.util.Collections;
import java.util.List;

/**
 * A throwable standing for several others at once: its {@link #causes} are printed as chained
 * exceptions under it, in place of a single cause.
 */
public class WrappedThrowable extends RuntimeException {

    public final List<Throwable> causes;

    public WrappedThrowable(String message, List<Throwable> causes) {
        super(message);
        this.causes = causes == null ? Collections.emptyList() : Collections.unmodifiableList(causes);
    }
}
