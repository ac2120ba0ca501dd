// Stands in for Compose runtime's mutable int state holder under the renamer's name, as
// app.actions.Callback kind 13 uses it: the active index, advanced through apply.
package app.runtime

class MutableCounter(@JvmField var active: Int = 0) {
    fun apply(value: Int) {
        active = value
    }
}
