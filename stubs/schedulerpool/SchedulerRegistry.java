// Stands in for RxJava's Schedulers holder of its shared schedulers, under the app's name:
// newThread is the new-thread scheduler (t50.k, each task on a new thread).
package schedulerpool;

public final class SchedulerRegistry {
    private SchedulerRegistry() {
    }

    public static final t50.k newThread = new t50.k();
}
