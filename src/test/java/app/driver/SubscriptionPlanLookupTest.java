/*
 * Checks ListFilter, which maps a driver's plan to the ladder level whose ratePlanId matches it:
 * kind 0 looks at the next plan, kind 1 at the current one. A missing plan, or one the ladder
 * lacks, yields an empty Optional rather than an error.
 */
package app.driver;

import static org.junit.Assert.assertEquals;

import app.api.DriverLadderLevel;
import app.api.DriverSubscriptionInfo;
import app.api.DriverSubscriptionPlanInfo;
import app.model3.Identifier;
import app.storage.Storage;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscription screen finds the ladder level number of the driver's current and next plan. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionPlanLookupTest {

    /**
     * Ladder entry pairing a level number with a rate plan id.
     */
    private static DriverLadderLevel level(int n, Identifier plan) {
        DriverLadderLevel level = new DriverLadderLevel();
        level.level = n;
        level.ratePlanId = plan;
        return level;
    }

    /**
     * Plan info carrying only its rate plan id, the one field the lookup matches on.
     */
    private static DriverSubscriptionPlanInfo plan(Identifier id) {
        DriverSubscriptionPlanInfo plan = new DriverSubscriptionPlanInfo();
        plan.ratePlanId = id;
        return plan;
    }

    @Test
    public void currentAndNextPlansMapToTheirLadderLevels() {
        Identifier basic = new Identifier(1, 1);
        Identifier pro = new Identifier(1, 2);
        // basic sits at level 1 and pro at level 2.
        List<DriverLadderLevel> rates = Arrays.asList(level(1, basic), level(2, pro));
        DriverSubscriptionInfo info = new DriverSubscriptionInfo();
        info.current = plan(basic);
        info.next = plan(pro);
        Storage storage = new Storage();

        // Kind 0 follows info.next (pro) and gives level 2.
        assertEquals(Optional.of(2), new ListFilter(storage, 0).apply(rates, info));
        // Kind 1 follows info.current (basic) and gives level 1.
        assertEquals(Optional.of(1), new ListFilter(storage, 1).apply(rates, info));

        // No next plan, or a plan the ladder does not list, gives nothing.
        info.next = null;
        // With next null, kind 0 has nothing to look up.
        assertEquals(Optional.empty(), new ListFilter(storage, 0).apply(rates, info));
        info.current = plan(new Identifier(9, 9));
        // Identifier 9, 9 matches no ladder entry, so kind 1 finds nothing.
        assertEquals(Optional.empty(), new ListFilter(storage, 1).apply(rates, info));
    }
}
