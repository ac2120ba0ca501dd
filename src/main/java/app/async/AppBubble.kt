package app.async

/**
 * The app's offer bubble as its windows reach it: the bubble window owner (BubbleManager) that
 * BubbleController sets up when it shows the bubble. PopupWindowController's close click closes it
 * through hideBubble.
 */
object AppBubble {
    /** The bubble window owner of the bubble now shown; null before the first show. */
    @JvmField var manager: BubbleManager? = null

    /**
     * The driver's close of the shown bubble: BubbleViewProvider kind 5 removes its windows, then
     * runs its onHidden (BubbleController's onClose); nothing is shown without a manager.
     */
    fun hideBubble() {
        manager?.bubbleViews?.let { BubbleViewProvider(it, 5).invoke() }
    }
}
