package store;

/**
 * The component graph's store (components.CoreComponent.graphStoreProvider; RideProcessor
 * builds it once when it builds the core component). No caller reads a member of it (assumed a
 * member-less product, as the core component's profiles, cache, tracker and features are).
 */
public interface GraphStore {
}
