package requests;

/**
 * Takes key/value string pairs one at a time (ConsumerDispatcher 3 copies a map into it).
 */
public interface PairCollector {
    void put(String key, String value);
}
