package app.results;

import java.util.Optional;

/**
 * Maps a delivery's payload to the result its callback takes: the payload when there is one,
 * empty when there is none (tasks2.TaskRunnable 1).
 */
public final class ResultMapper {
    private ResultMapper() {
    }

    public static Optional<Object> map(Object payload) {
        return Optional.ofNullable(payload);
    }
}
