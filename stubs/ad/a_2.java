// Stands in for TFLite in Play services' Java initializer under a machine name (ad.a_2; play-services-tflite is not
// served): records the native options it was initialized with. Its native side is never reached here, since
// TensorFlowLite.a() fails first without a native runtime.
package ad;

import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase;

public class a_2 extends TfLiteJavaInitializerBase {
    public volatile long nativeOptions;
    public volatile boolean initialized;

    @Override
    public void initializeNative(long nativeOptions) {
        this.nativeOptions = nativeOptions;
        this.initialized = true;
    }
}
