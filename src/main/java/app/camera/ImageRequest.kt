package app.camera

/**
 * The camera image request whose simple name is the camera code's log tag (CameraLogTag.TAG);
 * no caller reads a member of it.
 */
class ImageRequest
