// Stands in for CameraX's capture node (CaptureNode; CameraX is not served; package named by its
// caller, app.pricing.PushNotification, which only checks that its owner is one): the type alone.
package listeners

interface CaptureListener
