package app.obvedex;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The resources of the containers whose runtime is up (app.analytics2.TaskRunnable kind 14 registers each). */
public final class ContainerRegistry {
    private static final Set<Object> registered = Collections.synchronizedSet(new LinkedHashSet<>());

    private ContainerRegistry() {
    }

    public static void register(Object resources) {
        if (resources != null) {
            registered.add(resources);
        }
    }

    public static Set<Object> registered() {
        return registered;
    }
}
