// Stands in for Firebase's com.google.firebase.events.Subscriber under a renamed name (package `events`),
// for app.driver.router.OrderTracker kind 1 (FirebaseMessaging's auto-init, built with the app's event
// subscriber): the served interface itself.
package events

typealias Subscriber = com.google.firebase.events.Subscriber
