/*
 * Checks that the battery-optimization contract builds the system settings intent asking an
 * exemption for the app's own package, given as a package: URI.
 */
package com.lanviren.taxi.android.system.restrictions;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IgnoreBatteryOptimizationContractTest {

    @Test
    public void asksExemptionForOwnPackage() {
        Context context = RuntimeEnvironment.getApplication();
        IgnoreBatteryOptimizationContract contract = new IgnoreBatteryOptimizationContract();

        // Unit.INSTANCE is the contract's only input value, so the intent depends on the context
        // alone.
        Intent intent = contract.createIntent(context, Unit.INSTANCE);

        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.getAction());
        assertEquals("package:" + context.getPackageName(), intent.getDataString());
    }
}
