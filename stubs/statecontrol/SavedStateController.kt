// Stands in for AndroidX's SavedStateRegistryController (package `statecontrol`) over a registry.
package statecontrol

import savedstate.SavedStateImpl

class SavedStateController(@JvmField val registry: SavedStateImpl)
