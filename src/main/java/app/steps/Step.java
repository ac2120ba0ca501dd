/*
 * Base for one step in a StepRunner sequence; the runner enters each step once, then skips or
 * attempts it until it completes. complete marks the step done and, if it has been entered, lets
 * the runner continue. reset reopens this step and marks every later entered step not entered. It
 * can cascade to the previous step, then reruns the runner.
 */
package app.steps;

import app.logging.Logger2;

import disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Objects;

public abstract class Step {
    public final Logger2 logger = Logger2.forClass(getClass());
    public StepRunner manager;
    /**
     * True once the runner has called onEnter; while false, complete does not call back into the
     * runner.
     */
    public boolean notifyManager;
    public boolean skipped;
    public final CompositeDisposable disposables = new CompositeDisposable(0);
    public boolean completed;

    /**
     * A second call to complete does nothing: no log, no onComplete, no rerun.
     */
    public final void complete() {
        if (!this.completed) {
            this.completed = true;
            this.logger.info("Step {} is completed.", new Object[]{this});
            onComplete();
            if (this.notifyManager) {
                this.manager.runSteps();
            }
        }
    }

    /**
     * A step that has become skippable is marked skipped here; only reset clears the flag.
     */
    public void refresh() {
        if (!this.skipped && canSkip()) {
            this.skipped = true;
        }
        this.disposables.clear();
    }

    public boolean canSkip() {
        return false;
    }

    public void onEnter() {
    }

    public void attempt() {
    }

    public void onComplete() {
    }

    public void onReset() {
    }

    public void onNextActivated() {
    }

    public final void reset() {
        if (this.completed) {
            this.completed = false;
            this.logger.info("Step {} has been reset.", new Object[]{this});
            StepRunner runner = this.manager;
            Objects.requireNonNull(runner);
            boolean notify = this.notifyManager;
            // Walks from the last step back to this one, refreshing each entered step and marking
            // it not entered. Example: with A, B, C entered and B reset, C then B are refreshed
            // and the loop stops at i = 1.
            ArrayList<Step> steps = (ArrayList<Step>) runner.steps;
            int i = steps.size() - 1;
            while (i >= 0) {
                Step step = steps.get(i);
                if (step.notifyManager) {
                    step.refresh();
                    step.notifyManager = false;
                }
                if (step == this) {
                    break;
                }
                i--;
            }
            // A skipped step that has a predecessor also resets that predecessor, so resetting
            // passes back over skipped steps.
            boolean active = this.skipped && i > 0;
            this.skipped = false;
            onReset();
            if (i < steps.size() - 1) {
                steps.get(i + 1).onNextActivated();
            }
            if (active) {
                steps.get(i - 1).reset();
            }
            // Uses the entered state captured before the loop, which has already cleared it.
            if (notify) {
                runner.runSteps();
            }
        }
    }

    public final Step previous() {
        ArrayList<Step> steps = (ArrayList<Step>) this.manager.steps;
        for (int i = 1; i < steps.size(); i++) {
            if (steps.get(i) == this) {
                return steps.get(i - 1);
            }
        }
        return null;
    }

    public final Step next() {
        ArrayList<Step> steps = (ArrayList<Step>) this.manager.steps;
        for (int i = 0; i < steps.size() - 1; i++) {
            if (steps.get(i) == this) {
                return steps.get(i + 1);
            }
        }
        return null;
    }

    public abstract String describe();

    @Override
    public final String toString() {
        return describe();
    }
}
