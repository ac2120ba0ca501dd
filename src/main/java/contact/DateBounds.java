/*
 * Holds two boxed Long bounds, either of which may be null.
 */
package contact;

public final class DateBounds {
    public final Long minDate;
    public final Long maxDate;

    public DateBounds(Long minDate, Long maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public String toString() {
        // Concatenation prints a null bound as null; bounds 5 and 9 give DateBounds{minDate=5,
        // maxDate=9}.
        return "DateBounds{"
                + "minDate=" + minDate
                + ", maxDate=" + maxDate
                + "}";
    }
}
