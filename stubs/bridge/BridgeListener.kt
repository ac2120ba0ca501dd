// Stands in for Firebase In-App Messaging's MetricsLoggerClient.EngagementMetricsLoggerInterface (FIAM is not
// served), under the renamer's name: the engagement-metrics logger that hands each encoded metrics record on as
// bytes (app.handlers.MultiTaskHandler.sendBytes: the record scheduled on the data transport, as FIAM's
// registrar builds its logger over a Transport<ByteArray>).
package bridge

fun interface BridgeListener {
    fun sendBytes(bytes: ByteArray)
}
