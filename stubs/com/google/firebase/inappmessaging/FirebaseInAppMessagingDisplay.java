// Stands in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay (not served here): the display
// component a message is handed to with the callbacks it reports back through. The message is typed as
// the app's app.inappmessaging.InAppMessageModel (the sg.h_2 InAppMessage stand-in's subclass), which
// app.config.ImageCodec's override takes and app.platform.CallbackAdapter kind 15 passes.
package com.google.firebase.inappmessaging;

import app.inappcallbacks.DisplayCallbacks;
import app.inappmessaging.InAppMessageModel;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessageModel message, DisplayCallbacks callbacks);
}
