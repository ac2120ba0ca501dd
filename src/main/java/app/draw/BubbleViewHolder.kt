package app.draw

/** A node told when the data it read while building has changed. */
interface BubbleViewHolder {
    fun onDataChanged()
}
