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
        Optional<Boolean> failed = step(Single.<Boolean>error(new IllegalStateException())).blockingGet();
        assertFalse(failed.isPresent());
        // A failed check's empty Optional is filtered out before it is unwrapped.
        assertFalse(CheckStep.optionalCheck.test(failed));
        assertTrue(CheckStep.unwrapBoolean.apply(Optional.of(true)));
    }
}
