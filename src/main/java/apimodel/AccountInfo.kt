package apimodel

/** The account rx.RuleApplier kind 21 links to: its id is handed to the link factory with the key. */
class AccountInfo(@JvmField val accountId: String?)
