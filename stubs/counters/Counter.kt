// Stands in for a shrunk library counter interface (Guava's LongAddable shape, under the renamer's name
// counters.Counter): increment adds one to the count.
package counters

interface Counter {
    fun increment()
}
