package app.driver.core;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The runtime-permission request contract the app launches permissions with (app.factory2.EventTrigger
 * registers it on an activity.RxResultProcessingActivity, launches it with the permission's name and
 * reads its result stream): one shared instance, so the launch and the result lookup use the same
 * contract key, as BatteryOptimizationRestriction's contract is shared.
 */
public final class Permissions {
    public static final ActivityResultContracts.RequestPermission requestPermission =
            new ActivityResultContracts.RequestPermission();

    private Permissions() {
    }
}
