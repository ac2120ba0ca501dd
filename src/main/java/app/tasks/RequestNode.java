package app.tasks;

/** A pending request that can be called off (StoreReset kind 9 cancels it). */
public interface RequestNode {
    void cancel();
}
