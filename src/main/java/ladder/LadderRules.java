package ladder;

import app.core2.SettingsStore;

/**
 * The side menu's driver-ladder hint rules (SideMenuPresenter: how many times the "new" hint on the
 * ladder item was shown, counted in the store's preferences under
 * ONBOARDING_DRIVER_LADDER_SIDE_MENU_NEW_HINT, up to 10). Holds the settings store it is built with;
 * the second constructor argument is read nowhere and not kept (as flags.OnboardingFlags' is).
 */
public final class LadderRules {
    public final SettingsStore store;

    public LadderRules(SettingsStore store, boolean unused) {
        this.store = store;
    }
}
