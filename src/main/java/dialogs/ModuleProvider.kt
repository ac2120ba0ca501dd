package dialogs

/**
 * One provision of a [DialogModule] as a provider (dispatch.TaggedDelegate.createDialogComponent builds
 * kinds 0 and 2 scoped, kind 1 unscoped): kind 0 = the module's first provision, 1 = its third, 2 = its
 * second (the component's first / third / second slots, as TaggedDelegate fills them).
 */
class ModuleProvider(private val module: DialogModule, private val kind: Int) : w30.f_2<Any?> {
    override fun get(): Any? = when (kind) {
        0 -> module.provideFirst()
        1 -> module.provideThird()
        2 -> module.provideSecond()
        else -> throw IllegalStateException("kind $kind")
    }
}
