// Stands in for Firebase In-App Messaging's component registrar (firebase-inappmessaging is not served)
// with the component lambda app.platform.CallbackAdapter's default create kind hands on to: a(registrar,
// container) = providesFirebaseInAppMessaging, which builds the SDK's FirebaseInAppMessaging. Here it
// builds displayevents.DisplayEventDispatcher, the stand-in for that holder (it keeps the display
// component a resumed screen installs and delivers no messages).
package com.google.firebase.inappmessaging;

import com.google.firebase.components.ComponentContainer;

import displayevents.DisplayEventDispatcher;

public final class FirebaseInAppMessagingRegistrar {
    public static DisplayEventDispatcher a(FirebaseInAppMessagingRegistrar registrar, ComponentContainer container) {
        return new DisplayEventDispatcher();
    }
}
