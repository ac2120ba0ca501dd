// Stands in for the capture callback CameraX's FocusMeteringControl.triggerAf adds to the AF trigger
// request (CameraX is not served here). startFocusAndMetering passes no completer to triggerAf, so the
// callback has nothing to complete: it only marks the trigger request.
package camera.control;

public final class FocusTriggerCallback extends g0.j_2 {
}
