package app.sorting;

/**
 * A two-argument ordering function (OrderingComparator's default kind compares two values by it:
 * its result is read as a Number, negative, zero or positive). Written from that caller
 * (session 16, P3).
 */
public interface SortFunction {
    Object invoke(Object first, Object second);
}
