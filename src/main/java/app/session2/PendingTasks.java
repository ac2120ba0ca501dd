package app.session2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The session's tasks still open (SessionManager2.pendingTasks). The sign-in step reads count() on
 * a profile error: while tasks remain and the documents step has not completed, sign-in waits.
 * A task is added when it starts and removed when it ends; adding one task twice counts it once.
 */
public final class PendingTasks {
    private final Set<Object> tasks = ConcurrentHashMap.newKeySet();

    public final void add(Object task) {
        tasks.add(task);
    }

    public final void remove(Object task) {
        tasks.remove(task);
    }

    public final int count() {
        return tasks.size();
    }
}
