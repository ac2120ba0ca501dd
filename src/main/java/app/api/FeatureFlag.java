/*
 * Lists two feature flags, each carrying a fixed integer value.
 */
package app.api;

public enum FeatureFlag {
    DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP(0),
    OBSOLETE_MEMORY_ACTOR_QUEUES_STATE_LOGGING(1);
    
    public final int value;
    
    FeatureFlag(int value) {
        this.value = value;
    }
}
