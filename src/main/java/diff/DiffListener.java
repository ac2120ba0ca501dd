package diff;

/**
 * A row view holder that a list's item binder fills: adapters cast their holders to it and hand
 * it with the item to the binder, which casts it on to the row type it knows.
 */
public interface DiffListener {
}
