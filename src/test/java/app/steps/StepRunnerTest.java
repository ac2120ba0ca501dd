/*
 * Checks StepRunner's order with TestSteps that write each enter and attempt to the shared log.
 * runner joins steps by setting each one's manager and appending it to the runner's list, so the
 * list order is the running order. The tests read the log and the completed and skipped flags to
 * show where the runner stops and how complete and reset resume it.
 */
package app.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StepRunnerTest {

    private final List<String> log = new ArrayList<>();

    /** A step that completes at once when instant, else waits; skippable ones are passed over. */
    private final class TestStep extends Step {
        final String name;
        final boolean instant;
        final boolean skippable;

        TestStep(String name, boolean instant, boolean skippable) {
            this.name = name;
            this.instant = instant;
            this.skippable = skippable;
        }

        @Override
        public boolean canSkip() {
            return skippable;
        }

        @Override
        public void onEnter() {
            log.add("enter " + name);
        }

        @Override
        public void attempt() {
            log.add("attempt " + name);
            if (instant) {
                // An instant step completes inside attempt, so the runner moves on within the same
                // runSteps call.
                complete();
            }
        }

        @Override
        public String describe() {
            return name;
        }
    }

    /** Steps joined to one runner as DriverHomeController joins its startup steps. */
    private StepRunner runner(Step... steps) {
        StepRunner runner = new StepRunner();
        for (Step step : steps) {
            // The manager is set before running, because complete() is how a waiting step hands
            // control back to the runner.
            step.manager = runner;
            ((ArrayList<Step>) runner.steps).add(step);
        }
        return runner;
    }

    @Test
    public void runsInOrderSkippingAndWaitsAtFirstUnfinishedStep() {
        TestStep a = new TestStep("A", true, false);
        TestStep b = new TestStep("B", false, true);
        TestStep c = new TestStep("C", false, false);
        TestStep d = new TestStep("D", true, false);
        runner(a, b, c, d).runSteps();

        // A is entered, attempted and completes; B can be skipped, so it is entered but not
        // attempted; C is attempted and waits; D is not reached.
        assertEquals(List.of("enter A", "attempt A", "enter B", "enter C", "attempt C"), log);
        assertTrue(b.skipped && b.completed);
        assertFalse(c.completed);

        log.clear();
        // Completing C resumes the runner at the next step, so D runs without another runSteps
        // call.
        c.complete();
        assertEquals(List.of("enter D", "attempt D"), log);
        assertTrue(d.completed);
    }

    @Test
    public void resetOfAnEarlierStepReentersTheStepsAfterItKeepingTheirCompletion() {
        TestStep a = new TestStep("A", true, false);
        TestStep b = new TestStep("B", false, false);
        StepRunner runner = runner(a, b);
        runner.runSteps();
        b.complete();

        log.clear();
        // Resetting A enters A again and then B, but B is not attempted because it is still
        // complete.
        a.reset();
        // Later steps are entered again but keep their own completion, so B is not attempted.
        assertEquals(List.of("enter A", "attempt A", "enter B"), log);
        assertTrue(a.completed && b.completed);
    }
}
