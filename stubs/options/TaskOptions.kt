// Stands in for Play services TFLite's initialization options (TfLiteInitializationOptions) under the
// renamer's name (package `options`; not served), as app.scan.model.SetupLambda builds them after its
// required-properties check: GPU and TPU delegate support and automatic download, all left off.
package options

class TaskOptions(
    @JvmField val enableGpuDelegateSupport: Boolean = false,
    @JvmField val enableTpuDelegateSupport: Boolean = false,
    @JvmField val enableAutomaticDownload: Boolean = false
)
