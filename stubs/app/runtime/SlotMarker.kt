// Stands in for Compose runtime's slot-table marker (the optional anchor handed with a reader to
// ComposerImpl.withReader) under the renamer's name; SwitchFunction0Task ignores it.
package app.runtime

class SlotMarker(@JvmField val location: Int)
