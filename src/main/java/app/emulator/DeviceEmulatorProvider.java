package app.emulator;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The emulator check on the device's system properties (DeviceCheckSupplier runs it on the io
 * scheduler): each [Property] is one an emulator image sets, matched when it has a value and,
 * where seekValue is given, that value contains it. The device counts as an emulator when at least
 * MIN_PROPERTIES_THRESHOLD of them match. The properties are read through the hidden
 * android.os.SystemProperties, loaded by the context's class loader; a device where that fails has
 * no matches.
 */
public final class DeviceEmulatorProvider implements ValueProvider {

    public static final int MIN_PROPERTIES_THRESHOLD = 5;

    public static final List<Property> PROPERTIES = Arrays.asList(
            new Property("init.svc.qemud", null),
            new Property("init.svc.qemu-props", null),
            new Property("qemu.hw.mainkeys", null),
            new Property("qemu.sf.fake_camera", null),
            new Property("qemu.sf.lcd_density", null),
            new Property("ro.bootloader", "unknown"),
            new Property("ro.bootmode", "unknown"),
            new Property("ro.hardware", "goldfish"),
            new Property("ro.kernel.android.qemud", null),
            new Property("ro.kernel.qemu.gles", null),
            new Property("ro.kernel.qemu", "1"),
            new Property("ro.product.device", "generic"),
            new Property("ro.product.model", "sdk"),
            new Property("ro.product.name", "sdk"),
            new Property("ro.serialno", null));

    public final Context context;

    public DeviceEmulatorProvider(Context context) {
        this.context = context;
    }

    @Override
    public d50.u_2 provideValue() {
        return e0.d_2.D(new q50.s1_2(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return matchedProperties() >= MIN_PROPERTIES_THRESHOLD;
            }
        }, 2));
    }

    int matchedProperties() {
        int found = 0;
        for (Property property : PROPERTIES) {
            String value = read(property.getName());
            if (value == null || value.isEmpty()) {
                continue;
            }
            String seek = property.getSeekValue();
            if (seek == null || value.contains(seek)) {
                found++;
            }
        }
        return found;
    }

    private String read(String name) {
        try {
            Class<?> systemProperties = context.getClassLoader().loadClass("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
