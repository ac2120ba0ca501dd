package pairs;

/**
 * A value read as a pair of parts (app.offers.ValueExtractor kinds 6 and 7: RestrictionsPresenter
 * lists each restriction item by its first part and blocks skipping when an item's second part is
 * true). Only the two getters are read.
 */
public interface Callback {
    Object first();

    Object second();
}
