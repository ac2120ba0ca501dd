/*
 * Checks SourceMapper against a hand-written DualValueSource whose two fields the test sets
 * between calls. The values change after the mappers are built, so the assertions pass only if
 * each apply reads the source at that moment rather than at construction.
 */
package app.core3;

import static org.junit.Assert.assertEquals;

import java.util.Optional;

import org.junit.Test;

import app.model3.ResetNotification;
import subjects.StateSubject;
import values.DualValueSource;

/** SourceMapper re-reads its source on each reset: kind 0 the first value, any other kind the second. */
public class SourceMapperTest {

    /**
     * Stub whose getters return whatever the test last stored in its plain fields; both start
     * null.
     */
    private static final class Source extends DualValueSource {
        Object first;
        Object second;

        @Override
        public Object getFirst() {
            return first;
        }

        @Override
        public Object getSecond() {
            return second;
        }

        @Override
        public StateSubject getChanges() {
            return StateSubject.create();
        }
    }

    @Test
    public void readsTheCurrentValueOfItsSideOnEachReset() {
        Source source = new Source();
        SourceMapper firstMapper = new SourceMapper(source, 0);
        SourceMapper secondMapper = new SourceMapper(source, 1);

        // Both fields are still null here, so the kind-0 mapper yields an empty Optional instead
        // of throwing.
        assertEquals(Optional.empty(), firstMapper.apply(new ResetNotification()));

        // Set after both mappers exist, so the results below come from reads made at reset time.
        source.first = "a";
        source.second = "b";
        assertEquals(Optional.of("a"), firstMapper.apply(new ResetNotification()));
        assertEquals(Optional.of("b"), secondMapper.apply(new ResetNotification()));
    }
}
