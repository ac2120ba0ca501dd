package screens

/**
 * The host whose screen dispatch.TaggedDelegate's consumer face signals busy to (the target of its
 * callbacks.CallbackAdapter): the screen it shows.
 */
interface ScreenHost {
    val screen: Any?
}
