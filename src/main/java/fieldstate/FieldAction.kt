package fieldstate

/** One action under a form field (renderers.ActionRenderer): its icon name and its label. */
class FieldAction(@JvmField val icon: String?, @JvmField val title: String?)
