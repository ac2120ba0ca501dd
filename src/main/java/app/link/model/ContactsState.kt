package app.link.model

/**
 * What the support contacts screen shows (SupportContactsPresenter.updateView): the back icon and
 * whether it is shown, the locale the texts are in, whether the change is drawn without animation,
 * the title, the optional header note and the rows, contact and legal rows first, social rows after.
 */
data class ContactsState(
    @JvmField val backIcon: Any?,
    @JvmField val showBack: Boolean,
    @JvmField val locale: Any?,
    @JvmField val skipAnimation: Boolean,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val items: List<*>,
)
