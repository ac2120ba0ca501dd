// Stands in for Stripe camera-core's ViewFinderBackground (not served) under the renamer's name: the view
// behind the card scanner's viewfinder, which app.camera.ViewFactory kind 1 makes for the CameraView
// stand-in. Nothing here reads more of it than the view itself.
package app.camera

import android.content.Context
import android.view.View

class DispatcherStatus(context: Context) : View(context)
