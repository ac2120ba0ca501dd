package app.queue;

/**
 * An item that app.collect.ObjectHashTable.addLast queues; the queue keeps it only by reference, and
 * no caller shows more.
 */
public interface QueueItem {
}
