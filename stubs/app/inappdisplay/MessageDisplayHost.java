// Stands in for Firebase In-App Messaging Display's display component (FirebaseInAppMessagingDisplay, the
// headless library's message renderer; not served) under the renamer's name app.inappdisplay
// .MessageDisplayHost, as app.config.ImageCodec hands it a triggered message: activeMessage /
// activeCallbacks = the message on screen and its callbacks (one at a time), showActiveMessage(activity)
// = render it on the activity. The display library's layouts and bindings are not served, so the message
// is only logged; it stays active, as the library keeps it until it is dismissed.
package app.inappdisplay;

import android.app.Activity;

import app.inappcallbacks.DisplayCallbacks;
import app.inapplog.DisplayLog;
import app.inappmessaging.InAppMessageModel;

public final class MessageDisplayHost {
    public InAppMessageModel activeMessage;
    public DisplayCallbacks activeCallbacks;

    public void showActiveMessage(Activity activity) {
        DisplayLog.debug("Not showing FIAM " + activeMessage + " on " + activity + ": the display library is not in this build");
    }
}
