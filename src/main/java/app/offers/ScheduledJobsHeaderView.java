package app.offers;

/**
 * The header row of the scheduled jobs list (ScheduledJobsHeaderHolder); the list's binder reaches
 * the row's text through the holder itself, so this type declares nothing.
 */
public interface ScheduledJobsHeaderView {
}
