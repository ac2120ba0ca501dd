/*
 * Checks that the emulator detector's answer changes from false to true once a listed emulator
 * package is installed in Robolectric's shadow package manager.
 */
package app.emulator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import io.reactivex.rxjava3.core.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmulatorDetectorTest {

    @Test
    public void anInstalledEmulatorPackageMarksTheDeviceAsEmulator() {
        Context context = RuntimeEnvironment.getApplication();
        EmulatorDetector detector = new EmulatorDetector(context, 0);
        // The second probe must see the package installed in between, so the answer is not fixed
        // when the detector is constructed.
        probe(detector).test().assertValue(false);

        PackageInfo info = new PackageInfo();
        info.packageName = "com.bluestacks";
        shadowOf(context.getPackageManager()).installPackage(info);
        probe(detector).test().assertValue(true);
    }

    @SuppressWarnings("unchecked")
    private static Single<Object> probe(EmulatorDetector detector) {
        // The result of provideValue is cast through Single<?> to Single<Object> so test() and
        // assertValue accept a Boolean.
        return (Single<Object>) (Single<?>) detector.provideValue();
    }
}
