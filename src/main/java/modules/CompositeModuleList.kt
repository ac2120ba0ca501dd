package modules

import module.Module

/**
 * Read-only view of the platform modules followed by the core modules, without copying either.
 */
class CompositeModuleList(
        private val first: List<Module>,
        private val second: Array<Module>
) : AbstractList<Module>() {
    override val size: Int
        get() = first.size + second.size

    override fun get(index: Int): Module =
            if (index < first.size) first[index] else second[index - first.size]
}
