// Stands in for firebase-messaging's Store.Token (package-private in the served 24.0.1) under its machine
// name, as app.factory2.MultiDispatchLambda's token continuation reads it: a the stored token, and the
// static a(timestamp, token, appVersion) = Store.Token.encode (the JSON entry written to the token store;
// null when it cannot be built), handed on to the served Store.Token.
package com.google.firebase.messaging;

public final class w_2 {
    public final String a;
    public final String appVersion;
    public final long timestamp;

    public w_2(String token, String appVersion, long timestamp) {
        this.a = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static String a(long timestamp, String token, String appVersion) {
        return Store.Token.encode(token, appVersion, timestamp);
    }
}
