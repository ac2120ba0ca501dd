// Helper beside the served firebase-messaging (24.0.1): what app.factory2.MultiDispatchLambda's copy of
// FirebaseMessaging's token continuation reads off the messaging instance under shrunk names (b = its
// application context, h = its Metadata), through the package's own members (FirebaseMessaging's
// getApplicationContext and Metadata are package-private in the served library).
package com.google.firebase.messaging;

import android.content.Context;

public final class MessagingParts {
    private MessagingParts() {
    }

    /** The messaging instance's application context (FirebaseMessaging.context). */
    public static Context context(FirebaseMessaging messaging) {
        return messaging.getApplicationContext();
    }

    /** The app version code the stored token is tagged with (Metadata.getAppVersionCode). */
    public static String appVersionCode(FirebaseMessaging messaging) {
        return new Metadata(messaging.getApplicationContext()).getAppVersionCode();
    }
}
