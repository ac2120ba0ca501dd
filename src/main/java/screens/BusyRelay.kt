package screens

/** Signals the screen busy (dispatch.TaggedDelegate emits one null per accepted value). */
fun interface BusyRelay {
    fun emit(value: Any?)
}
