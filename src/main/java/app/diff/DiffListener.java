package app.diff;

/**
 * The view side of a list row: adapters hand a row's model and its holder (cast to the row's own
 * holder type) to a binder's {@code bind(item, holder)}. Holder types of each list extend it.
 */
public interface DiffListener {
}
