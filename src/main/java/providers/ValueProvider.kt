package providers

/**
 * Gives a value on demand: app.dispatch.DispatchingThunk kind 1 hands on its target's [provide]
 * (a lazy over it); AnnotationReader's three-argument constructor takes two of them.
 */
interface ValueProvider {
    fun provide(): Any?
}
