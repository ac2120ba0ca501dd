package app.storage;

import app.api.DriverLadderLevel;
import app.model3.Identifier;

import java.util.List;
import java.util.Objects;

/**
 * The driver's subscription data as the subscription screen reads it. Only the rate-plan lookup
 * that ListFilter uses is here.
 */
public class Storage {

    /**
     * The ladder level whose rate plan has the given id, or null when no level in the list has it.
     */
    public static DriverLadderLevel findRatePlan(List rates, Identifier ratePlanId) {
        if (rates == null) {
            return null;
        }
        for (Object item : rates) {
            DriverLadderLevel level = (DriverLadderLevel) item;
            if (Objects.equals(level.ratePlanId, ratePlanId)) {
                return level;
            }
        }
        return null;
    }
}
