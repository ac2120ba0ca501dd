// Stands in for CameraX's OpenGlRenderer input format (camera-core's processing.util InputFormat; CameraX is
// not served here) under the renamer's name: how the renderer samples its input texture (app.imagehelper
// .DispatchTask's transformation listener picks YUV for a 10-bit HDR request with a camera transform).
package app.gl;

public enum Format {
    UNKNOWN,
    DEFAULT,
    YUV
}
