package app.collections;

/** A flag mask the connection state stream reads and does not use (value assumed). */
public final class ListConstants {
    public static final int MASK = 0;
    /** Read and unused by CallbackDispatcher's list mappers (value assumed). */
    public static final int INITIAL = 0;
    /** Read and unused by LocationPolicyPresenter's tariff list (value assumed). */
    public static final int count = 0;
    /** Read and unused by list2.ItemMapper's wallet transactions update (value assumed). */
    public static final int CAPACITY = 0;

    private ListConstants() {
    }
}
