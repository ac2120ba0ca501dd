/*
 * Builds one result per get() call, choosing the pipeline by kind: address details for an
 * autocomplete hint, a reCAPTCHA token, a cached or fresh DNS answer, a signing or
 * signature-verification result, a TLS setting written onto a payment request builder, or a
 * geocoding result. The three constructor arguments are only read inside get(), so nothing about
 * them is checked until then. Each call builds a new pipeline, except where the DNS branch hands
 * back a cached answer or a pending one. Kind 5 has no branch of its own and, like any unlisted
 * value, takes the geocoding path.
 */
package app.factory2

import caching.ExpiringCache
import com.google.android.recaptcha.RecaptchaAction
import completion.RequestCompletion
import rx.RuleApplier as ConfigurationHandler
import geocoding.CacheKey as Configuration
import geocoding.Resolver as ConfigurationService
import consumers.ConsumerSignature
import dns.DnsBadStatus
import dns.DnsCacheKey
import dns.DnsResolver
import dns.DnsResponseHandler
import dns.DnsClient as DnsQuery
import app.dns.DnsQuery as QueryHint
import handlers.ResolverHandler
import hints.AuthHint
import app.driver.core.GeocodingService as ConfigurationSource
import integrations.RecaptchaClientImpl
import app.logging.Logger2 as Logger
import app.support.CallbackHandler as ResponseMapper
import app.model3.Point2
import app.api.AutocompleteHint
import app.api.PlaceDetailsRequest
import recaptcha.RecaptchaTokenSource
import recaptcha.TokenTraceCallback
import recaptchaapi.RecaptchaClient
import resolution.AddressResolver
import sdkactions.SdkActionResult
import signatureloading.SignatureLoader
import signatures.SignatureVerification
import signing.HintHandler
import signing.SigningAction
import signing.SigningFlow
import taskbridge.TaskSource
import transforms.ResultTransform
import app.payment2.PaymentRequestBuilder
import tls.TlsClientHello
import java.util.concurrent.atomic.AtomicReference

/**
 * Provider that picks one of seven task pipelines by kind; each branch casts the three arguments to
 * its own types, so a mismatched kind and argument set fails with ClassCastException at get().
 */
class DelegatingProvider(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val kind: Int) : g50.j_2 {

    override fun get(): Any {
        when (kind) {
            0 -> {
                val appContext = firstArg as AppContext
                val hint = secondArg as AutocompleteHint
                val sessionToken = thirdArg as String

                val firstResult = appContext.services
                val firstResultAddress = hint.address
                // When the hint already carries an address, no place-details request is built.
                // Otherwise the details are requested by the hint's placeId and mapped through
                // ResponseMapper variant 7. Either way the result ends in AddressResolver variant
                // 3, which also receives the context and the hint.
                val firstResultTask = if (firstResultAddress != null) {
                    d50.u_2.f(firstResultAddress)
                } else {
                    val request = PlaceDetailsRequest()
                    request.placeId = hint.placeId
                    val tokenStore = firstResult.settings.localeProvider
                    // The locale held by the settings wins; when it is null the provider's default
                    // locale is used instead. Either way it is sent as a language tag string,
                    // alongside the caller's session token.
                    request.locale = (tokenStore.locale ?: tokenStore.getDefaultLocale()).toTag()
                    request.sessionToken = sessionToken
                    val detailsTask = firstResult.router.handlers.request(request)
                    e0.d_2.D(r50.i_2(detailsTask, ResponseMapper(7), 0))
                }
                return e0.d_2.D(o50.e0_2(firstResultTask, AddressResolver(3, appContext, hint), 3))
            }
            1 -> {
                val appContext = firstArg as RecaptchaTokenSource
                val recaptchaClient = secondArg as RecaptchaClient
                val blockId = thirdArg as String

                // The holder starts from the token stored under the recaptcha_v3_token_generation
                // key. Both TokenTraceCallback stages below, variant 0 and then variant 1, share
                // this one holder.
                val tokenHolder = AtomicReference(appContext.internalRepo.getStoredRecaptchaToken("recaptcha_v3_token_generation"))
                // Only RecaptchaClientImpl exposes tasksClient, so any other RecaptchaClient fails
                // this cast. blockId becomes the name of the custom reCAPTCHA action.
                val task = (recaptchaClient as RecaptchaClientImpl).tasksClient
                    .executeTask(RecaptchaAction.custom(blockId))
                val tokenTask = e0.d_2.D(q50.s1_2(TaskSource(task), 1))
                val tracedTask = e0.d_2.D(r50.g_2(tokenTask, TokenTraceCallback(tokenHolder, 0), 2))
                val tokenResult = e0.d_2.D(r50.g_2(tracedTask, TokenTraceCallback(tokenHolder, 1), 0))
                return tokenResult
            }
            2 -> {
                val appContext = firstArg as DnsResolver
                val cacheRepo = secondArg as DnsQuery
                val hint = thirdArg as QueryHint
                // Pending queries live in this map under a DnsCacheKey made from the host name and
                // the hint, the same kind of key the two expiring caches use.
                val responsesCache = appContext.pendingRequests as HashMap<Any, Any>
                val logger = appContext.logger as Logger
                val cacheKey = DnsCacheKey(cacheRepo.hostName(), hint)
                // Answers come from the response cache, then the bad-status cache, then an in-flight request
                val responseCache = appContext.responseCache as ExpiringCache
                // Expired entries are evicted against the current wall-clock time before each
                // lookup, so the lookup sees only entries the cache still keeps. The bad-status
                // cache is trimmed the same way before it is read.
                responseCache.evictExpired(System.currentTimeMillis())
                val cacheResponse = responseCache.items[cacheKey] as List<*>?
                val resultTask = if (cacheResponse != null) {
                    logger.debug("Got dns response from cache for $cacheKey")
                    d50.u_2.f(cacheResponse)
                } else {
                    val badStatusCache = appContext.badStatusCache as ExpiringCache
                    badStatusCache.evictExpired(System.currentTimeMillis())
                    val cacheBadStatusResponse = badStatusCache.items[cacheKey] as DnsBadStatus?
                    if (cacheBadStatusResponse != null) {
                        logger.debug("Got dns bad status response from cache for $cacheKey")
                        // A cached bad status stops the query here, so the host is not asked again
                        // while that entry stays in the cache.
                        d50.u_2.d(cacheBadStatusResponse)
                    } else {
                        val responseFromCache = responsesCache[cacheKey]
                        if (responseFromCache != null) {
                            logger.debug("Got dns request from cache for $cacheKey")
                            // Handing back the stored pipeline lets callers with an equal key
                            // share one query instead of each sending its own.
                            responseFromCache
                        } else {
                            // Built from the same host name and hint as cacheKey. This key is
                            // given to DnsResponseHandler at two steps and to RequestCompletion
                            // variant 6, and it is also the key the pipeline is stored under.
                            val cacheKey2 = DnsCacheKey(cacheRepo.hostName(), hint)
                            val queryTask = cacheRepo.execute(hint)
                                .n(appContext.subscribeScheduler as t50.k)
                                .i(appContext.observeScheduler as t50.k)
                            val handledTask = e0.d_2.D(r50.i_2(queryTask, DnsResponseHandler(appContext, cacheKey2), 0))
                            val resolvedTask = e0.d_2.D(r50.g_2(handledTask, ResolverHandler(appContext, 24), 0))
                            val transformedTask = e0.d_2.D(r50.i_2(resolvedTask, ResultTransform(20), 1))
                            val responseTask = e0.d_2.D(r50.g_2(transformedTask, DnsResponseHandler(appContext, cacheKey2), 2))
                            val completedTask = e0.d_2.D(r50.f_2(responseTask, RequestCompletion(6, appContext, cacheKey2), 0))
                            val storedResponseTask = e0.d_2.D(r50.b_2(completedTask))
                            // The pipeline is stored before it is returned, so a later call with
                            // an equal key finds it in the pending map rather than starting
                            // another query.
                            responsesCache[cacheKey2] = storedResponseTask
                            storedResponseTask
                        }
                    }
                }
                return resultTask
            }
            3 -> {
                val appContext = firstArg as SigningFlow
                val hint = secondArg as AuthHint
                val sdkActionResult = thirdArg as SdkActionResult

                // An enabled flow signs through SigningAction with the hint and the SDK result. A
                // disabled one instead loads signatures from the flow's signature store and passes
                // them through HintHandler variant 4 with the hint.
                val result = if (appContext.enabled) {
                    e0.d_2.z(m50.g_2(SigningAction(hint, sdkActionResult, 0), 2))
                } else {
                    val signatureStore = appContext.signatureStore
                    e0.d_2.B(o50.f_2(SignatureLoader(signatureStore, 0), 1))
                        .g(HintHandler(hint, 4))
                        .i()
                }
                return result
            }
            4 -> {
                val appContext = firstArg as SignatureVerification
                val consumerSignature = secondArg as ConsumerSignature
                val hint = thirdArg as AuthHint

                // The repository verifies the consumer signature, and the outcome goes through
                // HintHandler variant 7 with the hint, not the variant 4 used by the signing
                // branch.
                val signatureAuthResult = appContext.repository
                    .verify(consumerSignature)
                    .g(HintHandler(hint, 7))
                    .i()
                return signatureAuthResult
            }
            6 -> {
                // app.imagehelper.DispatchTask kind 27's TLS step: the request builder keeps a copy
                // of the given ClientHello (null clears it); the factory's other settings are
                // written by the steps around this one.
                val builder = secondArg as PaymentRequestBuilder
                val hello = thirdArg as TlsClientHello?
                builder.setCancellation(hello)
                // firstArg is not read in this branch. It returns Unit because its only effect is
                // the change made to the builder.
                return Unit
            }
            else -> {
                // Kind 5 lands here along with every other unlisted value, so any such kind must
                // be given a geocoding source, a Point2 and a Configuration.
                val appContext = firstArg as ConfigurationSource
                val location = secondArg as Point2
                val configuration = thirdArg as Configuration

                // The source's provider must be the geocoding Resolver, or this cast fails. The
                // geocoded location then passes through ConfigurationHandler variant 12, which
                // also receives the source and the configuration.
                val configurationResult = (appContext.provider as ConfigurationService)
                    .geocode(location)
                    .g(ConfigurationHandler(12, appContext, configuration))
                return configurationResult
            }
        }
    }
}
