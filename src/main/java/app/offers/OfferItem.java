package app.offers;

import java.util.List;

/**
 * One level card of the driver ladder (ScreenPresenter variant 12 builds one per level for the
 * offer list): its state (passed, the highest level, the current one), the header texts, the detail
 * rows (LadderSubscriptionItem), the status title and text, and the conditions (LadderGoal) with
 * their label.
 */
public final class OfferItem {
    public final boolean passed;
    public final boolean highest;
    public final boolean current;
    public final String label;
    public final String badge;
    public final String status;
    public final List details;
    public final String title;
    public final String text;
    public final List conditions;
    public final String conditionsLabel;

    public OfferItem(boolean passed, boolean highest, boolean current, String label, String badge, String status,
            List details, String title, String text, List conditions, String conditionsLabel) {
        this.passed = passed;
        this.highest = highest;
        this.current = current;
        this.label = label;
        this.badge = badge;
        this.status = status;
        this.details = details;
        this.title = title;
        this.text = text;
        this.conditions = conditions;
        this.conditionsLabel = conditionsLabel;
    }
}
