// Stands in for Firebase In-App Messaging's ProxyAnalyticsConnector (FIAM is not served): the analytics
// connector it hands on to, set once the deferred Analytics component is available (app.handlers.MultiTaskHandler's
// Deferred.DeferredHandler: connector = provider.get()); null until then.
package campaigns

class AnalyticsRegistrar {
    @JvmField
    @Volatile
    var connector: Any? = null
}
