/*
 * Checks that SerialExecutor runs tasks one at a time, in submission order, on top of a
 * multi-thread pool. The test also checks what happens when the pool refuses a task.
 */
package exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SerialExecutorTest {
    @Test
    public void runsTasksOneAtATimeInOrderOnAPool() throws Exception {
        // Four threads would let tasks overlap if the serial executor did not chain them itself.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor serial = new SerialExecutor(pool);
        List<Integer> order = new ArrayList<>();
        // running counts the tasks now executing, and maxRunning keeps its peak, which should
        // never pass 1.
        AtomicInteger running = new AtomicInteger();
        AtomicInteger maxRunning = new AtomicInteger();
        // Counts down once for each of the 200 tasks, so the await below returns only after all of
        // them have run.
        CountDownLatch done = new CountDownLatch(200);
        for (int i = 0; i < 200; i++) {
            int n = i;
            serial.execute(() -> {
                maxRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
                order.add(n);
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        pool.shutdown();
        // Shutting the pool down and waiting for it makes sure no hand-off is still running before
        // the state field is read.
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        // A peak of 1 shows that no two tasks were ever running at the same time.
        assertEquals(1, maxRunning.get());
        for (int i = 0; i < 200; i++) {
            assertEquals(i, (int) order.get(i));
        }
        // After the queue drains, the executor's state field is expected to read 1.
        assertEquals(1, serial.state);
    }

    @Test
    public void rejectedTaskIsTakenBackAndTheFailureRethrown() {
        // The wrapped executor rejects every task it is given.
        SerialExecutor serial = new SerialExecutor(task -> {
            throw new RejectedExecutionException("full");
        });
        assertThrows(RejectedExecutionException.class, () -> serial.execute(() -> { }));
        // The rejected task is removed from the queue instead of being left behind for a later
        // run.
        assertTrue(serial.queue.isEmpty());
    }
}
