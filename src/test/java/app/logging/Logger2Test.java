/*
 * Attaches a recording sink at INFO to the shared logger, logs at three levels through a
 * class-tagged Logger2, and checks what reached the sink and how Logger2.format fills
 * placeholders. The sink is removed in finally because the sink list is shared, and a leftover
 * sink would keep recording lines from other tests.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.version.LogLevel;
import java.util.ArrayList;
import java.util.List;
import logging.LogSink;
import logging.Logging;
import org.junit.Test;

public class Logger2Test {

    @Test
    public void linesReachSinksAtTheirLevelTaggedWithTheClassName() {
        List<String> lines = new ArrayList<>();
        LogSink sink = new LogSink() {
            @Override
            public void log(LogLevel level, String tag, String message, Object[] args, Throwable throwable) {
                // Each line records level, tag, raw message, argument count and throwable message,
                // so the assertions see the template unformatted.
                lines.add(level + " " + tag + " " + message + " " + (args == null ? 0 : args.length)
                        + " " + (throwable == null ? "-" : throwable.getMessage()));
            }
        };
        // With minLevel INFO the debug call is dropped, leaving two lines.
        sink.minLevel = LogLevel.INFO;
        Logging.getLogger().getSinks().add(sink);
        try {
            Logger2 log = Logger2.forClass(Logger2Test.class);
            log.debug("hidden {}", 1);
            log.info("shown {} {}", "a", "b");
            // The exception goes in the throwable slot, not among the args, hence 0 arguments and
            // boom in the line.
            log.error("failed", new IllegalStateException("boom"));
            // Debug must not count as enabled while this INFO sink is the only one attached.
            assertFalse(log.isEnabled(LogLevel.DEBUG) && Logging.getLogger().getSinks().size() == 1);
            assertTrue(log.isEnabled(LogLevel.WARNING));
        } finally {
            Logging.getLogger().getSinks().remove(sink);
        }
        assertEquals(2, lines.size());
        assertEquals("INFO Logger2Test shown {} {} 2 -", lines.get(0));
        assertEquals("ERROR Logger2Test failed 0 boom", lines.get(1));
        // Each {} takes the next argument in order, and null is written as null.
        assertEquals("x=1, y=null", Logger2.format("x={}, y={}", 1, null));
    }
}
