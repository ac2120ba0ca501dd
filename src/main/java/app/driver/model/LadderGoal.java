package app.driver.model;

/**
 * One condition of a ladder level (acceptance, hours, trips, completion, cancellation): its title,
 * the required or reached value, and whether it is met (ConsumerDispatcher 6 shows it in a
 * LadderGoalViewHolder with a success or warning icon).
 */
public final class LadderGoal {
    public final String title;
    public final String subtitle;
    public final boolean achieved;

    public LadderGoal(String title, String subtitle, boolean achieved) {
        this.title = title;
        this.subtitle = subtitle;
        this.achieved = achieved;
    }
}
