package dispatch

/**
 * The source a TaggedDelegate graph (tag 17) is built over: tag 16 wraps it as the provider whose get() is
 * its [value], the dependency the graph's providers read. Assumed: no other member is read.
 */
interface ComponentSource {
    val value: Any?
}
