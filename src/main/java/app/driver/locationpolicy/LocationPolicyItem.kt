package app.driver.locationpolicy

import diff.DiffListener

/**
 * Row holder of the channel (location policy) list that its item binder fills.
 */
interface LocationPolicyItem : DiffListener
