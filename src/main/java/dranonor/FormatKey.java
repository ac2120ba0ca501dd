/*
 * Value key for cached formatters: two keys are equal exactly when their fraction digit bounds and
 * grouping flag all match.
 */
package dranonor;

public final class FormatKey {
    public final int minFractionDigits, maxFractionDigits;
    public final boolean grouping;

    public FormatKey(int minFractionDigits, int maxFractionDigits, boolean grouping) {
        this.minFractionDigits = minFractionDigits;
        this.maxFractionDigits = maxFractionDigits;
        this.grouping = grouping;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        FormatKey key = (FormatKey) other;
        return minFractionDigits == key.minFractionDigits &&
                maxFractionDigits == key.maxFractionDigits &&
                grouping == key.grouping;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, so equal keys hash alike; min 2, max 2,
        // grouping true gives (2*31+2)*31+1 = 1985.
        return (minFractionDigits *31+ maxFractionDigits)*31 + (grouping ? 1 : 0);
    }
}
