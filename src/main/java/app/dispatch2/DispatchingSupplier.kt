/*
 * Builds, on each get() call, one deferred value or stream chosen by kind from target, which is
 * cast to the type that branch expects. Most branches return an RxJava Maybe, Single, Completable
 * or flow pipeline that does its work only when subscribed. A few branches act at once instead:
 * one can throw, one returns an exception object, and the fallback branch may call proceed() on a
 * controller. Every branch casts target without checking, so a target that does not match kind
 * fails with a ClassCastException.
 */
package app.dispatch2

import androidx.fragment.app.x_2
import app.account.ActionRunnable
import app.analytics2.MultiPurposeAdapter
import app.binding3.SessionContext
import app.binding3.StateMapper
import app.common.Holder
import app.completables.CompletableMerge
import m50.k as CompletedCompletable
import m50.a_2 as SingleMapper
import app.remoteconfig.ConfigFetcher
import k50.e_2 as SingleToMaybe
import app.core2.RemoteConfigListener
import shared.TaggedDelegate
import app.core3.NavigationAppProvider
import app.dispatch4.IdentityPredicate
import app.dns.DnsQuery
import app.dns.DnsRecordType
import app.dns.DnsQuestion
import app.driver.EvaluationContext
import app.driver.OfferPredicates
import app.driver.core.MultiDispatcher
import app.driver.core.MultiFunction
import app.driver.ui.DriverOnTheWayController
import app.factory2.DelegatingProvider
import app.factory2.EventTrigger
import functions.ValueSupplier
import app.handlers.TraceConsumer
import app.imagehelper.TaskSubscriber
import app.logging.Logger2
import o50.n_2 as EmptyMaybe
import app.maybes.MaybeOperator
import o50.r_2 as SwitchOperator
import app.net.IpVersion
import app.network.config.NetworkConfig
import app.network.config.NetworkRequestOptions
import app.fee.FeeRequest as PaymentState
import app.payment2.CancellationPresenter as PaymentController
import app.payment2.PaymentView
import app.pricing.PushNotification
import io.reactivex.rxjava3.core.Completable as Completion
import io.reactivex.rxjava3.core.Maybe as Deferred
import io.reactivex.rxjava3.core.Completable
import flow.FlowBuilder
import restrictions.PowerManagerRestrictions as RestrictionResolver
import common.Restriction as RestrictionHandler
import message.Message2
import app.selectors.SelectorFunction
import r50.d_2 as CallableSingle
import app.singles.SingleOperator
import app.sources.BaseMessage4
import q50.g0_2 as ObservableCompletion
import app.tasks.ConfigSnapshot
import app.perf.PerfTraceFactory as TraceFactory
import app.tunnel.Tunnel
import app.tunnel.TunnelScheme as TunnelConfig
import app.util.FlowUtils
import messaging.ConnectionHandler
import messaging.ErrorMapper
import messaging.MessageFilter
import model.ConfigEntry
import model.Record
import java.util.Collections

/**
 * Supplies one of several deferred values; [kind] selects which one is built from [target].
 */
class DispatchingSupplier(@JvmField val target: Any?, @JvmField val kind: Int) : ValueSupplier {

    /**
     * Each call builds a new pipeline, so two calls give two independent chains; nothing is cached
     * between calls.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                // The request array is spread into x_2 as varargs, so each element fills one {}
                // slot in the message in order.
                val request = target as Array<*>
                x_2("Requests are not supported, received request: {}", *request)
            }
            // The snapshot value is read now, when get() runs, and not when the flow is
            // subscribed.
            1 -> FlowBuilder.just(((target as PushNotification).snapshot as ConfigSnapshot).value())
            // A navigation app mapped through OfferPredicates(8) gives a boolean, and an empty
            // default gives false, so this Maybe always ends with a value.
            2 -> ((target as DriverOnTheWayController).orderMapper.target as NavigationAppProvider)
                .getDefaultNavigationApp()
                .map(OfferPredicates(8))
                .defaultIfEmpty(false)
            3 -> {
                val context = target as EvaluationContext
                // The trace is created before the fetch starts, so the trace named
                // remote_config_fetching covers the whole chain below.
                val trace = (context.traceFactory as TraceFactory).newTrace("remote_config_fetching")
                val delegate = context.delegate as TaggedDelegate
                val task = (delegate.first as ConfigFetcher).fetch()
                val subscriber = TaskSubscriber(task)
                val fetched = FlowUtils.wrapSingle(BaseMessage4(subscriber, 1))
                // The three listener stages are nested in order 0, 1, 2, so each one sees the
                // result of the one before it.
                val firstStep = FlowUtils.wrapSingle(SingleOperator(fetched, RemoteConfigListener(delegate, 0), 1))
                val secondStep = FlowUtils.wrapSingle(SingleOperator(firstStep, RemoteConfigListener(delegate, 1), 0))
                val thirdStep = FlowUtils.wrapSingle(SingleOperator(secondStep, RemoteConfigListener(delegate, 2), 2))
                // The TraceConsumer stage is outermost, so the trace sees the outcome only after
                // all three listener stages have run.
                FlowUtils.wrapSingle(SingleOperator(thirdStep, TraceConsumer(trace, 28), 2))
            }
            4 -> {
                val message = target as Message2
                // The exception is returned as the supplied value, not thrown; the caller decides
                // whether to raise it.
                RuntimeException(Logger2.format("Unexpected null response received, request message={}", message))
            }
            5 -> {
                val resolver = target as RestrictionResolver
                // The check runs before any restriction is touched; when it fails, get() throws
                // instead of returning a value.
                if (!resolver.canResolveRestrictionsSimple()) {
                    throw IllegalStateException("Error on resolving restrictions simple, check a possibility before using next method call: canResolveRestrictionsSimple()")
                }
                (resolver.restrictions[0] as RestrictionHandler).requestExemption()
            }
            6 -> {
                // A null holder value skips the builder and gives an empty Maybe.
                val config = (target as Holder).value as NetworkConfig?
                if (config != null) {
                    // The builder starts from whatever toBuilder(null) sets, and each timeout
                    // below replaces that value only when the config gives one. For example, a
                    // config with only readTimeout set keeps the builder's connect and write
                    // timeouts and overrides just the read timeout.
                    val builder = NetworkRequestOptions.toBuilder(null)
                    val connectTimeout = config.connectTimeout
                    if (connectTimeout != null) {
                        builder.connectTimeout = connectTimeout
                    }
                    val writeTimeout = config.writeTimeout
                    if (writeTimeout != null) {
                        builder.writeTimeout = writeTimeout
                    }
                    val readTimeout = config.readTimeout
                    if (readTimeout != null) {
                        builder.readTimeout = readTimeout
                    }
                    Deferred.just(NetworkRequestOptions(builder.connectTimeout, builder.writeTimeout, builder.readTimeout))
                } else {
                    FlowUtils.wrapMaybe(EmptyMaybe.a)
                }
            }
            7 -> {
                // Each lookup below starts as an empty Maybe, and is replaced only when its host
                // is present.
                val entry = target as ConfigEntry?
                val errorPredicate = IdentityPredicate.ACCEPT_ALL
                val empty: d50.h_2<Any?> = EmptyMaybe.a
                var addresses = FlowUtils.wrapMaybe(empty)
                var httpsRecord = FlowUtils.wrapMaybe(empty)
                // A null entry skips both DNS queries and gives a Record with all three fields
                // null.
                if (entry != null) {
                    val host = entry.key
                    val httpsHost = entry.value
                    val source = entry.source
                    if (host != null) {
                        // Only IPV4 selects an A query; any other type, including null, selects
                        // AAAA.
                        val recordType = if (entry.type == IpVersion.IPV4) DnsRecordType.A else DnsRecordType.AAAA
                        val transport = source.transport
                        val client = source.client
                        // Both queries share the entry source's transport, client and options;
                        // only the question differs.
                        val query = DnsQuery(DnsQuestion(host, recordType), source.options)
                        val provider = DelegatingProvider(transport, client, query, 2)
                        val response = FlowUtils.wrapSingle(CallableSingle(provider, 0))
                        val dispatcher = MultiDispatcher(entry, 2)
                        val mapped = FlowUtils.wrapMaybe(SingleToMaybe(response, dispatcher, 1))
                        addresses = FlowUtils.wrapMaybe(MaybeOperator(mapped, errorPredicate, 1))
                    }
                    if (httpsHost != null) {
                        val transport = source.transport
                        val client = source.client
                        val query = DnsQuery(DnsQuestion(httpsHost, DnsRecordType.HTTPS), source.options)
                        val provider = DelegatingProvider(transport, client, query, 2)
                        val response = FlowUtils.wrapSingle(CallableSingle(provider, 0))
                        val function = MultiFunction(14)
                        val mapped = FlowUtils.wrapMaybe(SingleToMaybe(response, function, 1))
                        httpsRecord = FlowUtils.wrapMaybe(MaybeOperator(mapped, errorPredicate, 1))
                    }
                    // The defaults make the zip always emit once: a missing or empty address
                    // lookup becomes an empty list, and a missing HTTPS lookup becomes a
                    // zero-length byte array. For example, with only httpsHost set,
                    // EventTrigger(host, 4) gets an empty list, the HTTPS result and a null host.
                    FlowBuilder.zip(
                        addresses.defaultIfEmpty(Collections.EMPTY_LIST),
                        httpsRecord.defaultIfEmpty(ByteArray(0)),
                        EventTrigger(host, 4)
                    )
                } else {
                    FlowBuilder.just(Record(null, null, null))
                }
            }
            8 -> {
                val session = target as SessionContext
                // The load Single becomes a Maybe, and three switch stages run after it in order:
                // MultiFunction(15), then StateMapper 0, then StateMapper 1, each fed by the stage
                // before.
                val loaded = Deferred.fromSingle(session.accessor.load())
                val function = MultiFunction(15)
                val mapped = FlowUtils.wrapMaybe(SwitchOperator(loaded, function, 1))
                val firstMapper = StateMapper(session, 0)
                val firstStep = FlowUtils.wrapMaybe(SwitchOperator(mapped, firstMapper, 0))
                val secondMapper = StateMapper(session, 1)
                FlowUtils.wrapMaybe(SwitchOperator(firstStep, secondMapper, 0))
            }
            9 -> {
                // Same pattern as the network config branch: a null value gives an empty Maybe,
                // and a present one gives a Tunnel built from its parameters.
                val config = (target as Holder).value as TunnelConfig?
                if (config != null) Deferred.just(Tunnel(config.parameters)) else FlowUtils.wrapMaybe(EmptyMaybe.a)
            }
            10 -> {
                // Two completions are merged at the top level, and three steps are merged inside
                // the first one; every slot is filled before requireNoNulls runs.
                val completions = arrayOfNulls<Completion>(2)
                val steps = arrayOfNulls<Completion>(3)
                val handler = target as ConnectionHandler
                val connectionEvents = handler.closed
                val connectionMapper = ErrorMapper(handler, 3)
                // The constant 2 passed here matches the concurrency given to CompletableMerge
                // below.
                IdentityPredicate.requirePositive(2, "capacityHint")
                steps[0] = FlowUtils.wrapCompletion(SingleMapper(7, connectionEvents, connectionMapper))
                val messageEvents = handler.messages
                val messageMapper = ErrorMapper(handler, 4)
                val messageCompletion = FlowUtils.wrapCompletion(ObservableCompletion(messageEvents, messageMapper))
                val pipeline = handler.pipeline
                // The pipeline action runs only after the message completion finishes, so the two
                // make up a single ordered step.
                steps[1] = messageCompletion.andThen(Completable.fromAction(ActionRunnable(pipeline, 28)))
                val pipelineCompletion = pipeline.completion
                val pipelineMapper = ErrorMapper(handler, 0)
                steps[2] = FlowUtils.wrapCompletion(SingleMapper(4, pipelineCompletion, pipelineMapper))
                val bound = handler.createStream(MessageFilter(0), SelectorFunction(22))
                // CompletableMerge runs the three steps with a limit of 2, alongside the stream
                // bound through createStream.
                completions[0] = FlowUtils.wrapCompletion(CompletableMerge(steps, 2))
                completions[1] = bound
                Completion.mergeArray(*completions.requireNoNulls())
            }
            else -> {
                // Any kind outside 0 to 10, including negative values, reaches this branch.
                val controller = target as PaymentController
                val fee = (controller.cancellationResult as PaymentState).fee
                // A fee is shown only when it exists and its amount is above zero; then a
                // completed Completable is returned. An amount of 0 or a missing fee calls
                // proceed() instead and returns what it gives.
                if (fee != null && fee.amount > 0L) {
                    (controller.view as PaymentView).showFee(fee)
                    FlowUtils.wrapCompletion(CompletedCompletable.a)
                } else {
                    controller.proceed()
                }
            }
        }
    }
}
