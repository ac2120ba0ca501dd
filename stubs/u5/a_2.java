// Stands in for emoji2's background-thread factory (machine name u5.a_2, ConcurrencyHelpers' thread factory):
// each thread gets the given name and the lowest priority, so emoji loading stays out of the UI's way.
package u5;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
