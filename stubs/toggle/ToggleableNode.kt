// Compose foundation's toggleable modifier node (internal there) under a renamed name (package `toggle`,
// work.scheduling.BaseDialog kind 7 asks it to flip): its current value and the change callback.
package toggle

interface ToggleableNode {
    val value: Boolean
    val onValueChange: (Boolean) -> Unit
}
