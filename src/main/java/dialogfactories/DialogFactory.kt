package dialogfactories

import dialogs.ModuleProvider

/**
 * The dialog subcomponent's factory for one dialog kind (0-3; dispatch.TaggedDelegate.createDialogComponent
 * builds one of each, scoped, over the component's shared first, second and third providers): its product
 * is the kind's [Dialog], holding the three providers' current products. Assumed: no other work.
 */
class DialogFactory(
    private val first: w30.f_2<Any?>,
    private val second: w30.f_2<Any?>,
    private val third: ModuleProvider,
    private val kind: Int
) : w30.f_2<DialogFactory.Dialog> {

    /** What a factory builds: its dialog kind and the module's three provisions. */
    class Dialog(val kind: Int, val first: Any?, val second: Any?, val third: Any?)

    override fun get(): Dialog = Dialog(kind, first.get(), second.get(), third.get())
}
