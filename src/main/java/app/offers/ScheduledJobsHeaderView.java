package app.offers;

/**
 * The header row of the scheduled jobs list (ScheduledJobsHeaderHolder); the list's binder reaches
 * the row's text through the holder itself, so this type declares nothing; the list's adapter hands
 * it to the binder as its row (DiffListener), as JobRowListener's rows.
 */
public interface ScheduledJobsHeaderView extends diff.DiffListener {
}
