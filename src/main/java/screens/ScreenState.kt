package screens

/** A screen's state, as DispatchingThunk kind 11 takes it out of a resolved result; no member is read. */
interface ScreenState
