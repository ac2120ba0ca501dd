package app.devicecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.Optional;

import org.junit.Test;

public class CheckStepTest {

    private static Maybe<Optional<Boolean>> step(Single<Boolean> check) {
        return CheckStep.singleCheck.apply(check);
    }

    @Test
    public void detectionPassesAsTrueCleanResultIsDroppedAndFailureIsEmpty() {
        assertEquals(Optional.of(true), step(Single.just(true)).blockingGet());
        assertEquals(null, step(Single.just(false)).blockingGet());
        // A failed check emits no item, so firstElement waits for the other checks.
        assertEquals(null, step(Single.<Boolean>error(new IllegalStateException())).blockingGet());
        // An empty Optional is filtered out before it is unwrapped.
        assertFalse(CheckStep.optionalCheck.test(Optional.empty()));
        assertTrue(CheckStep.unwrapBoolean.apply(Optional.of(true)));
    }
}
