// Stands in for Compose runtime's Anchor under the renamer's name: a group's location in the slot table.
package app.runtime

class GroupAnchor(@JvmField var location: Int)
