package app.obvedex;

/**
 * The hit worker's task queue as the dispatch controller and hit tasks hold it; the worker thread
 * (HitWorkerThread) is its one implementation and its queue takes the tasks.
 */
public interface HitTaskQueue {
}
