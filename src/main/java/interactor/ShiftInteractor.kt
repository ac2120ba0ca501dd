package interactor

/**
 * The driver's shift: its current status (`stateHolder.shiftStatus`, read once when the main
 * screen starts), shiftUpdates() (each change of the shift) and shiftEnds() (the shift's end).
 */
interface ShiftInteractor {
    val stateHolder: StateHolder

    fun shiftUpdates(): d50.m_2<*>

    fun shiftEnds(): d50.m_2<*>

    /** What holds the shift's current status. */
    interface StateHolder {
        val shiftStatus: Any?
    }
}
