/*
 * A Runnable that, when run, pushes Preloader.INSTANCE into one of its owner's dispatchers: 0
 * start-increasing, 1 stop-increasing, 2 start-decreasing, and any other index stop-decreasing.
 * The dispatcher fields are null until WorkingRadiusPresenter.createPipeline assigns them, so run
 * relies on that having happened.
 */
package app.driver.radius;

import rx.Preloader;

public final class SignalEmitter implements Runnable {
    public final int index;
    public final WorkingRadiusPresenter owner;

    public SignalEmitter(WorkingRadiusPresenter workingRadiusPresenter, int index) {
        this.index = index;
        this.owner = workingRadiusPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                this.owner.startIncreasing.onNext(Preloader.INSTANCE);
                return;
            case 1:
                this.owner.stopIncreasing.onNext(Preloader.INSTANCE);
                return;
            case 2:
                this.owner.startDecreasing.onNext(Preloader.INSTANCE);
                return;
            default:
                this.owner.stopDecreasing.onNext(Preloader.INSTANCE);
                return;
        }
    }
}
