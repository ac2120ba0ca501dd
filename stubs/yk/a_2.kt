// Stands in for CameraX's image reader under the machine name yk.a_2: app.ui.base.ThemeColors' reader wrapper
// (the ImageReaderProxy role: close, d/e height/width, f/j set/clear the image listener, g/s acquire latest/
// next image, getSurface, i format, p max images) hands every call on to it, all of them g0.v0's
// (ImageReaderProxy) members, so it is that type.
package yk

typealias a_2 = g0.v0
