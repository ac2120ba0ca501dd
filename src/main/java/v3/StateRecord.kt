package v3

import state.ObservableValue

/**
 * A state record a DispatchHolder of kind 24 is built from: snapshotValue is the value it holds when the
 * holder is built, and the holder later reads it again as an ObservableValue to see whether it changed
 * since. Unless a record says otherwise, its snapshot value is its current value.
 */
interface StateRecord : ObservableValue {
    val snapshotValue: Any?
        get() = value
}
