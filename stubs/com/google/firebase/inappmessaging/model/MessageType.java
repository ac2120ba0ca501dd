// Stands in for Firebase In-App Messaging's message type (not served here): the kinds of message
// its callers switch on (order assumed).
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    BANNER,
    MODAL,
    IMAGE_ONLY,
    CARD
}
