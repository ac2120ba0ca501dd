// An icon's drawable holder under a renamed name (package `icons`, work.scheduling.BaseDialog kind 2).
package icons

class IconState(@JvmField val drawable: android.graphics.drawable.Drawable)
