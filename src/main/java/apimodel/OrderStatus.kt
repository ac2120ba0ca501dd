package apimodel

/**
 * The status rx.RuleApplier kind 14 reads from an item's order, compared with ACCEPTED and
 * ACCEPTED_PENDING: the one status set of the protocol holding both, app.api.PaymentAccountStatus.
 */
typealias OrderStatus = app.api.PaymentAccountStatus
