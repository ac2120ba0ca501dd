package messages

/**
 * The type app.camera.CameraLogTag (the camera code's log tag holder) is declared as; no caller
 * reads a member of it.
 */
interface BaseMessage
