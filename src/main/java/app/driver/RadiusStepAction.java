/*
 * Moves the working radius in radiusSubject by one step up (direction 1) or down (any other
 * direction), snapping to multiples of the step size.
 */
package app.driver;

import subjects.StateSubject;

public final class RadiusStepAction implements functions.Action {
    public final RadiusManager manager;
    public final int direction;

    public RadiusStepAction(RadiusManager manager, int direction) {
        this.manager = manager;
        this.direction = direction;
    }

    @Override
    public final void run() {
        RadiusManager manager = this.manager;
        StateSubject radiusSubject = manager.radiusSubject;
        long longValue;
        // An empty subject counts as radius 0.
        if (radiusSubject.getValue() != null) {
            longValue = (Long) radiusSubject.getValue();
        } else {
            longValue = 0L;
        }
        // Moves the radius to the next (direction 1) or previous multiple of the current step.
        long next;
        // With stepThreshold 1000, stepUp 500 and stepDown 100, going up from 1230 uses 500 and
        // gives 1500, and going up from 1000 also gives 1500. Going down from 1230 gives 1000,
        // while going down from 1000 picks 100 because the comparison is strict, giving 900.
        if (direction == 1) {
            long step = longValue >= manager.stepThreshold ? manager.stepUp
                    : manager.stepDown;
            next = longValue + step - longValue % step;
        } else {
            long step = longValue > manager.stepThreshold ? manager.stepUp
                    : manager.stepDown;
            long remainder = longValue % step;
            next = longValue - (remainder > 0L ? remainder : step);
        }
        // A result equal to the current value, at or below zero, or above maxRadius throws. For
        // example, going down from 100 with step 100 gives 0 and throws, which leaves the subject
        // unchanged.
        if (next == longValue || next <= 0L || next > manager.maxRadius) {
            throw new IllegalStateException("Working radius does not meet conditions anymore");
        }
        radiusSubject.onNext(next);
    }
}
