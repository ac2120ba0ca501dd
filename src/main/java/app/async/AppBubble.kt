package app.async

/**
 * The app's offer bubble as its windows reach it: the bubble window owner (BubbleManager) that
 * BubbleController sets up when it shows the bubble. PopupWindowController's close click hides it
 * through hideBubble.
 */
object AppBubble {
    /** The bubble window owner of the bubble now shown; null before the first show. */
    @JvmField var manager: BubbleManager? = null

    /** Removes the bubble's windows (BubbleManager.hideBubble); nothing is shown without a manager. */
    fun hideBubble() {
        manager?.hideBubble()
    }
}
