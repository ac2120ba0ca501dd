// Stands in for TensorFlow Lite's TensorFlowLite entry class (the TFLite runtime is not served here): a() = init(),
// which loads the native runtime and fails with UnsatisfiedLinkError when it cannot be loaded. No native TFLite
// runtime ships with this build, so init always fails that way (app.ui.base.ThemeColors turns it into a failed
// initialization task).
package org.tensorflow.lite;

public final class TensorFlowLite {
    private TensorFlowLite() {
    }

    public static void a() {
        throw new UnsatisfiedLinkError("TensorFlow Lite native runtime not available in this build");
    }
}
