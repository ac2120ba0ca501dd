package screens

/** The main screen as dispatch.TaggedDelegate's consumer face reads it: the relay its busy signal goes through. */
interface MainScreen {
    val busyRelay: BusyRelay
}
