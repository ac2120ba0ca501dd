// One entry collected from a group (Compose runtime's group/slot data under the renamer's name): its
// data and its id; SwitchFunction0Task's last kind copies the first tracked entry with no data.
package app.groups

data class GroupEntry(val data: Any?, val id: Any?)
