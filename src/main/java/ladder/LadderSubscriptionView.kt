package ladder

import diff.DiffListener

/**
 * Row holder of one ladder subscription card (DriverLadderSubscriptionViewHolder), the card beside
 * its detail rows' LadderSubscriptionItemView. No caller reads a member through it.
 */
interface LadderSubscriptionView : DiffListener
