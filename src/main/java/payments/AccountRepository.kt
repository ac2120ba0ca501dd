package payments

/** The payment accounts' repository as rx.RuleApplier kind 21 reads it: the factory of its account links. */
interface AccountRepository {
    val linkFactory: linking.LinkFactory
}
