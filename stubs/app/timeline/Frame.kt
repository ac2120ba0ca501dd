// Stands in for a Compose frame entry under the renamer's name, as app.actions.Callback kind 13 uses it:
// its own index and the shared generation counter it advances when it is the active one.
package app.timeline

import app.runtime.MutableCounter

class Frame(@JvmField val frames: Int, @JvmField val generation: MutableCounter)
