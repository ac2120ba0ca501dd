package state

/**
 * A value whose current content can be read at any time (app.platform.DispatchHolder.hasUnsetValue compares
 * it by reference with the value taken when its holder was built).
 */
interface ObservableValue {
    val value: Any?
}
