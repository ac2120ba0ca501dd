package app.storage;

import app.api.DriverLadderLevel;
import app.model3.Identifier;

import java.util.List;
import java.util.Objects;

/**
 * The driver's subscription data as the subscription screen reads it (ScreenFactory kind 9 reads
 * it as the screen's presenter): presence, the PresenceStreams whose subject gives the rate plans,
 * and state, the StateStreams whose changes give the subscription info; ListFilter picks the
 * current or next plan's rate from the two. Untyped as their readers cast them.
 */
public class Storage {
    public Object presence;
    public Object state;

    /**
     * The level number of the ladder level whose rate plan has the given id, or null when no level in
     * the list has it (RouteHandler's combiner takes it as an Integer).
     */
    public static Integer findRatePlan(List rates, Identifier ratePlanId) {
        if (rates == null) {
            return null;
        }
        for (Object item : rates) {
            DriverLadderLevel level = (DriverLadderLevel) item;
            if (Objects.equals(level.ratePlanId, ratePlanId)) {
                return level.level;
            }
        }
        return null;
    }
}
