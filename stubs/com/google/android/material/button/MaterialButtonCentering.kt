// Stands in for the static helper of newer Material's MaterialButton that app.workmanager.IdleScrollRunnable
// kind 2 posts with a button (called there as MaterialButton.a(button), a shrunk synthetic): the optical-centre
// recompute that setOpticalCenterEnabled posts once the button is laid out (the shift taken anew, paddings and
// width updated, the button redrawn). The served Material 1.4.0 has neither optical centering nor width
// morphing, so the shift is 0 and the paddings stay as they are: what is left is the redraw.
package com.google.android.material.button

object MaterialButtonCentering {
    @JvmStatic
    fun a(button: MaterialButton) {
        button.invalidate()
    }
}
