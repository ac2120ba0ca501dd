/*
 * Runs one of two resets on a JobListPresenter, picked by the taskId given at construction: task 0
 * clears the loading job and then refreshes the progress and empty-state views, and any other id
 * sets lastTimestamp back to 0.
 */
package app.driver.ui;

public final class CleanupRunnable implements g50.a_2 {
    public final int taskId;
    public final JobListPresenter target;

    public CleanupRunnable(JobListPresenter presenter, int taskId) {
        this.taskId = taskId;
        this.target = presenter;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0 -> {
                final JobListPresenter presenter = this.target;
                presenter.jobsLoading = null;
                presenter.updateProgress();
                presenter.updateEmptyState();
            }
            default -> {
                final JobListPresenter presenter =
                        this.target;
                presenter.lastTimestamp = 0L;
            }
        }
    }
}
