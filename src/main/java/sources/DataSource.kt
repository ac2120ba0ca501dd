package sources

/** A source read on demand (DispatchingThunk kind 6 reads it and wraps what it gives). */
interface DataSource {
    fun read(): Any?
}
