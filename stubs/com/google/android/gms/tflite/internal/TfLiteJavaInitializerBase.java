// Stands in for TFLite in Play services' Java initializer base (play-services-tflite is not served): the object
// whose initializeNative(options) sets up the native interpreter once the runtime is loaded.
package com.google.android.gms.tflite.internal;

public abstract class TfLiteJavaInitializerBase {
    /** Initializes the native side with the initialization options' native handle. */
    public abstract void initializeNative(long nativeOptions);
}
