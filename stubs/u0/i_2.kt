// Stands in for CameraX's PreviewView (machine name u0.i_2; CameraX is not served): the view a camera
// preview renders into. Here a plain frame that camera.view.CameraAdapter puts in its preview container.
package u0

import android.content.Context
import android.widget.FrameLayout

class i_2(context: Context) : FrameLayout(context)
