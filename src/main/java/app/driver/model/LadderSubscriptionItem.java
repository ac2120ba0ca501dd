package app.driver.model;

/**
 * One detail row of a ladder level card (bonus, extra time, fee, limit): its title and the value
 * shown beside it (PropertySetter 21 binds both to DriverLadderSubscriptionItemViewHolder).
 */
public final class LadderSubscriptionItem {
    public final String name;
    public final String value;

    public LadderSubscriptionItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
