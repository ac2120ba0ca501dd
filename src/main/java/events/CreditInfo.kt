package events

/**
 * The driver's credit as the side menu carries it (dispatch.TaggedDelegate's side-menu combiner takes it
 * from its sixth source's Optional and puts it, with the hint flag, on the CREDIT item). Assumed: no member
 * is read there; the item's view reads what it shows.
 */
interface CreditInfo
