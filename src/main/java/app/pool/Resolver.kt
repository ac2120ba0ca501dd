package app.pool

/**
 * Glide's FactoryPools.Factory over untyped values (create(): a new pooled object when the pool is
 * empty): app.pricing.dispatch.DispatchFunctions implements it as Glide's SafeKeyGenerator does (a
 * new SHA-256 digest holder, support.DigestHolder, for the key generator's pool).
 */
typealias Resolver = com.bumptech.glide.util.pool.FactoryPools.Factory<Any?>
