// Stands in for Firebase Sessions' FirebaseSessions under its machine name th.o_2 (firebase-sessions is not served,
// so a plain stand-in): a = the FirebaseApp (served), b = its settings (wh.SessionsSettings). Its start-up body
// (wait for the subscribers, update the settings, listen to the app's lifecycle when enabled) is
// app.coroutines.DispatchSuspendLambda kind 14.
package th

import com.google.firebase.FirebaseApp

class o_2(@JvmField val a: FirebaseApp, @JvmField val b: wh.SessionsSettings)
