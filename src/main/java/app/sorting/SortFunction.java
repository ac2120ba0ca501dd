package app.sorting;

/**
 * A two-argument ordering function (OrderingComparator's default kind compares two values by it:
 * its result is read as a Number, negative, zero or positive).
 */
public interface SortFunction {
    Object invoke(Object first, Object second);
}
