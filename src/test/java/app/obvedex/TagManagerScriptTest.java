/*
 * Tests that a tag container loaded through TagManagerService runs its script statements for a
 * pushed event, and that the script's logEvent rejects a name that is not a string. Each test
 * builds the service around a proxy that records every call into logged, then loads a container
 * with load. From there a test either pushes an event and drains the service executor and then the
 * container's executor, or evaluates the container's runtime directly. Each flush waits for queued
 * work, so the cache read and the assertions see finished results.
 */
package app.obvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import app.analytics2.TaskRunnable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import measurement.MeasurementProxy;
import obvedex.TagContainer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A container loaded through the tag manager service runs its statements for each pushed event
 * in the script engine, whose logEvent reaches the measurement proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class TagManagerScriptTest {
    /**
     * Each proxy call becomes one "origin/name/fare" string, with "null" as the fare when params
     * is null; the pushed-event test expects exactly one such entry.
     */
    private final List<String> logged = new ArrayList<>();
    private final MeasurementProxy proxy =
            (time, params, origin, name) -> logged.add(origin + "/" + name + "/" + (params == null ? null : params.get("fare")));

    /**
     * Submits an empty task after the pending work and blocks until it completes, for at most 5
     * seconds; a timeout throws TimeoutException and fails the test.
     */
    private static void flush(ExecutorService executor) throws Exception {
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    private TagContainer load(TagManagerService service, List<Value> statements) throws Exception {
        // The load runs on the service executor, so it is flushed before the container is read
        // back from the cache under the same key.
        service.loadContainer("GTM-T", "v1", "hash", null);
        flush(service.executor);
        TagContainer container = (TagContainer) service.cache.get("GTM-T");
        // TaskRunnable 14 is run directly on the test thread, handing this load to the container;
        // the first test then asserts that the container's state is 2.
        ContainerLoad load = new ContainerLoad(new ContainerLoad.Resource(null, System.currentTimeMillis()), statements, 2);
        new TaskRunnable(14, load, container).run();
        return container;
    }

    @Test
    public void pushedEventRunsTheContainersStatements() throws Exception {
        TagManagerService service = new TagManagerService(RuntimeEnvironment.getApplication(), proxy, new MeasurementConfig());
        HashMap<String, Value> params = new HashMap<>();
        params.put("fare", new StringValue("12.5"));
        TagContainer container = load(service, Collections.singletonList(
                new Instruction("logEvent", new StringValue("ride_finished"), new ObjectValue(params))));
        assertEquals(2, container.state);

        // In the expected entry the pushed event's name fills the proxy's origin slot, while the
        // logged name and the fare come from the script's instruction.
        service.pushEvent("order_closed", new Bundle(), "app", 1000L, false);
        flush(service.executor);
        flush(container.executor);

        assertEquals(Collections.singletonList("order_closed/ride_finished/12.5"), logged);
    }

    @Test
    public void logEventWithoutANameIsRejected() throws Exception {
        TagManagerService service = new TagManagerService(RuntimeEnvironment.getApplication(), proxy, new MeasurementConfig());
        TagContainer container = load(service, Collections.singletonList(new Instruction("logEvent", new NumberValue(1.0))));
        try {
            // Evaluating the runtime directly, without an executor, makes the
            // IllegalArgumentException surface on the test thread, where the catch can see it.
            container.runtime.evaluate(new MeasurementEvent("order_closed", new Bundle(), "app",
                    new java.util.Date(1000L), false, proxy));
            fail("a number was logged as an event name");
        } catch (IllegalArgumentException expected) {
            // The rejected call must have logged nothing.
            assertTrue(logged.isEmpty());
        }
    }
}
