package command;

/**
 * The driver's job counts that the main screen shows (DriverMainPresenter.updateJobsCount posts it
 * with SET_JOBS_COUNT): the active jobs and the pending (scheduled) ones.
 */
public final class JobsCount {
    public final int active;
    public final int pending;

    public JobsCount(int active, int pending) {
        this.active = active;
        this.pending = pending;
    }
}
