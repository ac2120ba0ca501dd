// AppCompat's ToolbarActionBar as its menu callback reads it (package `appcompat`, dispatch.TaggedDelegate):
// the window callback and the decor toolbar's Toolbar (private in appcompat, so a plain stand-in).
package appcompat

import android.view.Window
import androidx.appcompat.widget.Toolbar

class ToolbarMenuHost(@JvmField val windowCallback: Window.Callback, @JvmField val decorToolbar: DecorToolbar)

class DecorToolbar(@JvmField val toolbar: Toolbar)
