package dialogs

/**
 * The dialog subcomponent's module (dispatch.TaggedDelegate.createDialogComponent's delegate, which must be
 * set): ModuleProvider kinds 0-2 each hand out one of its provisions. Assumed: three provisions, read in
 * kind order (first scoped, second scoped, third unscoped, as the component keeps them).
 */
interface DialogModule {
    fun provideFirst(): Any?

    fun provideSecond(): Any?

    fun provideThird(): Any?
}
