package com.google.firebase.messaging;

/**
 * The app's own address summary under a machine name (not a Firebase class despite the package),
 * as app.pricing.PushNotification.formatAddress fills it: a = the first line (the street-level
 * parts, or the whole address), b = the second line (the wider parts; null without a first line),
 * c = the whole address on one line.
 */
public final class s_2 {
    public String a;
    public String b;
    public String c;
}
