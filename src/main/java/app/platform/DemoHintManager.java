package app.platform;

import app.factory2.PreferenceStore;

import java.util.HashMap;

/**
 * The demo hints a screen shows once (the cards list's swipe hint): the preferences that remember
 * a hint was seen (DEMO_SWIPE_FOR_CARDS_LIST), the scheduler its delay runs on, and the hint task
 * scheduled per category (app.dispatch7.SearchCategory to CancellableTask; state 3 is final).
 */
public final class DemoHintManager {
    public final PreferenceStore preferences;
    public final d50.t_2 scheduler;
    public final HashMap states = new HashMap();

    public DemoHintManager(PreferenceStore preferences, d50.t_2 scheduler) {
        this.preferences = preferences;
        this.scheduler = scheduler;
    }
}
