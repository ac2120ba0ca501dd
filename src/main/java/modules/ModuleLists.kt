package modules

import module.Module

object ModuleLists {
    /** A new list holding first's modules, then second's. */
    @JvmStatic
    fun concat(first: List<Module>, second: List<Module>): List<Module> {
        val all = ArrayList<Module>(first.size + second.size)
        all.addAll(first)
        all.addAll(second)
        return all
    }
}
