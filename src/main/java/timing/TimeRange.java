package timing;

/** A source of one current value. */
public interface TimeRange {
    Object value();
}
