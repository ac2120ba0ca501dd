// Stands in for the Facebook SDK's FacebookSdk.isInitialized (not served) under the renamer's name
// sdk.SdkState (app.support.CallbackHandler kind 3 reports only once the SDK is initialized): hands on
// to the FacebookSdk stand-in's flag, d9.l.l_2 (nothing in this build initializes the SDK).
package sdk

object SdkState {
    @JvmStatic
    fun isInitialized(): Boolean = d9.l.l_2.get()
}
