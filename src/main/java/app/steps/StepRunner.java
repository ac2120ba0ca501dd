/*
 * Drives a list of steps in order, or reads and writes one boolean preference. The no-argument
 * constructor fills steps and logger for runSteps. The second constructor reuses those fields for
 * a TrackerSettings and a preference key and keeps the default in running; readFlag and setFlag
 * cast them back, so an instance serves only one role.
 */
package app.steps;

import android.content.SharedPreferences;

import common.Assert;

import app.logging.Logger2;

import java.util.ArrayList;

import app.analytics2.TrackerSettings;

public final class StepRunner {
    /**
     * While true, runSteps only records the request in pending; finish clears it and replays the
     * request when asked.
     */
    public boolean loaded;
    public final Object logger;
    public boolean pending;
    public boolean running;
    public final Object steps;

    public StepRunner() {
        this.logger = Logger2.forClass(StepRunner.class);
        this.steps = new ArrayList<>();
    }

    /**
     * Each step is entered once, then skipped if canSkip allows, else attempted; the pass stops at
     * the first step still incomplete, so later steps are not entered yet. Calls made during a
     * pass are ignored, since that pass moves on by itself.
     */
    public final void runSteps() {
        Logger2 log = (Logger2) this.logger;
        ArrayList<Step> list = (ArrayList<Step>) this.steps;
        if (this.loaded) {
            this.pending = true;
        } else if (!this.running) {
            this.running = true;
            try {
                restart:
                while (true) {
                    for (int i = 0; i < list.size(); i++) {
                        Step step = list.get(i);
                        if (!step.notifyManager) {
                            step.onEnter();
                            step.notifyManager = true;
                        }
                        if (!step.completed) {
                            if (step.canSkip()) {
                                log.info("Skipping step: {}", step);
                                step.skipped = true;
                                step.complete();
                            } else {
                                log.info("Trying to complete step: {}", step);
                                step.attempt();
                            }
                        }
                        // A step that was reset meanwhile starts the pass over from the first step
                        if (!step.notifyManager) {
                            continue restart;
                        }
                        if (!step.completed) {
                            break;
                        }
                    }
                    break;
                }
            } finally {
                // Cleared in finally so an exception from a step does not block later passes.
                this.running = false;
            }
        }
    }

    public final void finish(boolean bl) {
        this.loaded = false;
        if (this.pending) {
            this.pending = false;
            if (bl) {
                runSteps();
            }
        }
    }

    /**
     * Reads the preference once and caches it in pending; the fallback is the default given to the
     * constructor.
     */
    public final boolean readFlag() {
        if (!this.loaded) {
            this.loaded = true;
            this.pending = ((TrackerSettings) this.steps).preferences().getBoolean((String) this.logger, this.running);
        }
        return this.pending;
    }

    /**
     * setFlag does not set loaded, so a later readFlag still reads the stored preference.
     */
    public final void setFlag(boolean value) {
        SharedPreferences.Editor edit = ((TrackerSettings) this.steps).preferences().edit();
        edit.putBoolean((String) this.logger, value);
        edit.apply();
        this.pending = value;
    }

    public StepRunner(TrackerSettings settings, String key, boolean defaultValue) {
        this.steps = settings;
        Assert.notNull(key);
        this.logger = key;
        this.running = defaultValue;
    }
}
