// Stands in for CameraX's capture node input edge (CaptureNode.In; CameraX is not served; package
// named by its caller, app.pricing.PushNotification): pipeline = the edge's surfaces
// (pipeline.CapturePipeline), callback = the image reader behind them (callbacks.CaptureCallback).
package capture

class CaptureTask(@JvmField val pipeline: Any?, @JvmField val callback: Any?)
