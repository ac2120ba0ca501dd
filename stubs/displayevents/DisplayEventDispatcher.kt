// Stands in for Firebase In-App Messaging's display-component holder (FirebaseInAppMessaging with
// setMessageDisplayComponent), which no registry here serves: it keeps the component a resumed
// screen installs and delivers no messages.
package displayevents

class DisplayEventDispatcher {
    /** The resumed screen's display component, null while none is resumed. */
    @JvmField var component: Any? = null
}
