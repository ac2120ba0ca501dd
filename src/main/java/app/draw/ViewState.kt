package app.draw

/** A node that draws, told when what its drawing depends on changes. */
interface ViewState {
    fun draw(drawContext: DrawContext)

    fun onSizeChanged()

    fun onLayoutChanged()

    fun onDensityChanged()

    fun onPositionChanged()
}
