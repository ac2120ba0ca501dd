package matching;

import app.api.OrderStage;

/**
 * Order stage matching (app.chat.ChatMapper kind 16, a filter over order stages against a screen
 * host's current state): a stage matches when it is the stage the host is in now. Nothing else is
 * compared (assumed: the caller shows no other rule).
 */
public final class LazyFactoryHelper {
    private LazyFactoryHelper() {
    }

    public static boolean matches(OrderStage stage, Object current) {
        return stage != null && stage == current;
    }
}
