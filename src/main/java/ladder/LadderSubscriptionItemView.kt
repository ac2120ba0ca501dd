package ladder

import diff.DiffListener

/**
 * Row holder of one detail entry of a ladder subscription card, filled by its item binder.
 */
interface LadderSubscriptionItemView : DiffListener
