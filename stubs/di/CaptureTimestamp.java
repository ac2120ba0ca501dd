// Stands in for the CameraX capture-result type that DriverBubble's Camera2 capture-result kind lists
// among its supertypes under the machine name di.b_2 (CameraX is not served here), which the renamer
// also gave to the Stripe captcha event AppWrapper implements (di.b_2: b() a String): b = the capture's
// sensor timestamp (-1 when the result has none), as DriverBubble answers it from its CaptureResult.
package di;

public interface CaptureTimestamp {
    long b();
}
