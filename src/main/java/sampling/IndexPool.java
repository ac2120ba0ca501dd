package sampling;

/**
 * The index range a fare rule table samples from (fare.FareRuleTable builds one over its rules:
 * indexes 0 to maxIndex, the rule count less one, so an empty table has -1 and no index). It only
 * holds the bound.
 */
public final class IndexPool {
    public final int maxIndex;

    public IndexPool(int maxIndex) {
        this.maxIndex = maxIndex;
    }
}
