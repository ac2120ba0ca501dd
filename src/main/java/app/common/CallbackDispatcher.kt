/*
 * Routes many small callbacks through one object: each instance pairs a target with an integer
 * code, and each interface method casts target to the type its branch expects and runs that
 * branch. accept and apply switch on code, and onItemSelected separates code 8 from every other
 * code; create, bind, attachTextField, attachCompleter, test and then ignore code. A target that
 * does not match its code and callback fails with a ClassCastException at the first cast. Code 18
 * builds a second dispatcher with code 19 around the chosen identifier and uses it as the mapping
 * function of a Maybe chain.
 */
package app.common

import app.actions.ActionItem
import app.analytics.Analytics
import analytics.AnalyticsEvent
import android.content.Context
import android.view.View
import app.api.DrivingHomeEvent as CachedItem
import app.api.DriverStatistics
import app.api.UpdateWallet as SectionedPayload
import app.api.StatsPeriod
import app.api.UpdateWallet
import kotlinx.coroutines.Deferred as DeferredBridge
import binding.BindableAdapter
import diff.DiffListener
import bridge.FutureCallbackWrapper
import app.ui.model.ButtonSpec
import controllers.CacheController
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.movi.taxi.partner.R
import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout
import app.paygate.PayGateFactory
import app.api.ApiPaymentAccount
import app.credit.CreditInfoPresenter
import app.selection.ChipSelector
import app.selection.DbConfigurationProvider
import app.selection.DbHelper
import app.model.DbHelperImpl
import app.dialog3.ActionDialogPresenter
import app.dialog3.SelectionListener
import app.registration.RegistrationDetails
import app.dispatch4.IdentityPredicate
import functions.CompletionListener
import functions.ErrorListener
import functions.ResultListener
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as FutureResolver
import app.mapping.HistoryMapper
import app.util.FlowUtils as AssemblyHooks
import app.navigation2.NavigationApp as Identifier
import app.alerts.ErrorFormat
import driver.foreground.ForegroundUpdateProvider as UpdateAppVersionCache
import driver.foreground.UpdateErrors
import driver.foreground.UpdatePolicy
import driver.foreground.UpdateResult
import driver.foreground.UpdateState
import ui.input.FieldHolder
import app.launcher2.PlayServicesLauncher
import app.host.Endpoint as ListingSource
import app.collections.ListConstants
import pairs.PairedList
import app.core4.ListMerger as ListMapping
import app.chat.ChatMapper as MappingAdapter
import o50.n_2 as EmptyMaybe
import o50.r_2 as SwitchOperator
import messages.MessageCollection as MemoryCache
import app.tasks.TaskRunner as BoundAction
import app.navigation.StoreReset as TargetAction
import m50.g_2 as DeferredOperator
import operators.RetryOperator
import operators.SingleMapper
import payment2.PaymentMethod as RowHolder
import dialogs.ReasonWithSource
import app.registration.RegistrationPresenter
import requests.RequestBuilder
import app.model3.ResetNotification as ResetSignal
import results.FallbackResult
import rows.PaymentRow
import screens.ScreenBinding
import screens.ScreenFragment
import app.dialog4.DialogHostCallback as OnActionDialogSelect
import signup.ResultHandler
import signup.SignupFunctions
import app.rx.ops.SingleFilter as MaybeFromSingle
import k50.e_2 as SingleFlatMapper
import app.coroutines.tasks.DbCallback
import app.core3.OfferRepository as CacheStore
import app.core3.NavigationAppProvider as IdentifierStore
import app.core3.SourceStreams as PrefetchableResponseHandler
import stores.WalletStore
import d50.a_2 as CompletionStream
import d50.h_2 as MaybeStream
import streams.StreamEvent
import subjects.Dispatcher as RideHandler
import subjects.Dispatcher as TCallback
import java.util.concurrent.Callable as TaskCallable
import app.session.SessionUser as UpdateRequest
import media.MediaCache as UpdateController
import views.ScopedListener
import app.ui.events.LabeledFlag as PaymentOption
import java.util.Objects
import java.util.Optional

/**
 * Bundles several small callbacks in one class; [code] selects which behaviour runs against [target].
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val code: Int) :
    ResultListener,
    ErrorListener,
    SelectionListener,
    FutureResolver<Any?>,
    Continuation<Any?, Any?>,
    CompletionListener,
    BindableAdapter,
    DbConfigurationProvider,
    ScopedListener,
    io.reactivex.rxjava3.core.Observer<Any> {

    /**
     * Kind 28, the observer of RegistrationPresenter's document-type dropdown (its doOnEach, mode 0):
     * the chosen row's type is marked selected in the list at once (setDocumentType; assumed: no body
     * shows it, and setDocumentType leaves an unchanged type alone).
     */
    override fun onNext(value: Any) {
        (target as RegistrationPresenter).setDocumentType((value as app.registration.DocumentTypeItem).documentType)
    }

    /** The dropdown's clicks neither fail nor end while the form lives: nothing to do. */
    override fun onError(error: Throwable) {
    }

    /**
     * Completion of the observed stream needs no action.
     */
    override fun onComplete() {
    }

    /**
     * The subscription handle is not kept, so this observer never disposes its own subscription.
     */
    override fun onSubscribe(disposable: io.reactivex.rxjava3.disposables.Disposable) {
    }

    /**
     * Consumer branch: codes 0, 15, 21 and 27 are listed, and any other code falls to the
     * ScreenBinding branch, whose cast throws if target is something else.
     */
    override fun accept(result: Any?) {
        when (code) {
            // Forwards a failure to the dispatcher's error channel, so result must be a Throwable.
            0 -> (target as TCallback<*>).onError(result as Throwable)
            15 -> {
                val handler = target as PrefetchableResponseHandler
                // The cast only checks the signal's type and its contents are not read; subject
                // receives an empty Optional first, then subject2.
                result as ResetSignal
                handler.subject.onNext(Optional.empty<Any>())
                handler.subject2.onNext(Optional.empty<Any>())
            }
            // Relays the value unchanged to the dispatcher's onNext.
            21 -> (target as RideHandler<Any?>).onNext(result)
            27 -> {
                val cache = target as UpdateAppVersionCache
                val error = result as Throwable
                // Checks the error by identity against two sentinels: CANCELLED logs nothing and
                // sends no event, FAILED sends Update_Fail without logging, and any other
                // Throwable is logged and also sends Update_Fail.
                if (error !== UpdateErrors.CANCELLED) {
                    if (error !== UpdateErrors.FAILED) {
                        cache.logger.error("Unexpected error during in-app update", error)
                    }
                    Analytics.logEvent("Update_Fail", AnalyticsEvent(0, true))
                }
            }
            else -> {
                // Fallback branch: sets the fragment's pending result to null, and the StreamEvent
                // cast only checks the type.
                val binding = target as ScreenBinding
                result as StreamEvent
                (binding.host as ScreenFragment).pendingResult.setValue(null)
            }
        }
    }

    /**
     * Function branch: returns either a mapped value or a reactive source built from the input.
     * Any code not listed here falls to the UpdatePolicy mapping at the end.
     */
    override fun apply(result: Any): Any {
        return when (code) {
            // Codes 1 through 6 all make the same delegation to PayGateFactory.apply with the
            // account.
            1 -> (target as PayGateFactory).apply(result as ApiPaymentAccount)
            2 -> (target as PayGateFactory).apply(result as ApiPaymentAccount)
            3 -> (target as PayGateFactory).apply(result as ApiPaymentAccount)
            4 -> (target as PayGateFactory).apply(result as ApiPaymentAccount)
            5 -> (target as PayGateFactory).apply(result as ApiPaymentAccount)
            6 -> (target as PayGateFactory).apply(result as ApiPaymentAccount)
            7 -> {
                val mapper = target as HistoryMapper
                val payload = result as SectionedPayload
                val header = payload.walletId
                // Each authorization transaction is mapped through a ChatMapper built from the
                // history mapper with code 7, then paired after the wallet id, which acts as the
                // header.
                val list = ListMapping.mapAll(payload.authorizationTransactions, MappingAdapter(mapper, 7))
                ListConstants.INITIAL
                PairedList(header, list)
            }
            11 -> {
                val source = target as ListingSource
                val list = result as List<*>
                ListConstants.INITIAL
                // Pairs the list first and the source second, the reverse order of code 7, where
                // the header comes first.
                PairedList(list, source)
            }
            12 -> {
                val presenter = target as RegistrationPresenter
                val form = result as RegistrationDetails
                val checker = presenter.emailChecker
                val email = form.email
                val firstName = form.firstName
                val lastName = form.lastName
                // The chain starts from the repository's fetch result; the email and both names
                // are read from the form beforehand so that the request stage can carry them.
                val source = checker.repository.fetch()
                // FIND_ACCOUNT filters the fetched value into a Maybe, and TO_RESULT then switches
                // it. A RequestBuilder holding the email and both names flat-maps the result, and
                // a ResultHandler bound to the checker switches it last.
                val found = AssemblyHooks.onMaybe(MaybeFromSingle(2, source, SignupFunctions.FIND_ACCOUNT))
                val requested = AssemblyHooks.onMaybe(SwitchOperator(found, SignupFunctions.TO_RESULT, 1))
                    .flatMap<Any>(RequestBuilder(email, firstName, lastName, 18, false))
                AssemblyHooks.onMaybe(SwitchOperator(requested, ResultHandler(checker, 1), 1))
                    .defaultIfEmpty(FallbackResult())
                    .onErrorReturnItem(FallbackResult())
            }
            14 -> {
                val controller = target as CacheController
                val item = result as CachedItem
                // Binds the controller and the cached item into a TaskRunner action with code 0
                // and returns it wrapped as a Completable.
                val action = BoundAction(0, controller, item)
                AssemblyHooks.onCompletable(DeferredOperator(action, 2))
            }
            17 -> {
                val store = target as WalletStore
                val update = result as UpdateWallet
                val service = store.service
                // The wallet service call becomes a Completable that is retried under
                // IdentityPredicate.acceptAll, then mapped to a Single whose completion value is
                // the update itself.
                val action = BoundAction(3, service, update)
                val completion = AssemblyHooks.onCompletable(DeferredOperator(action, 2))
                val condition = IdentityPredicate.acceptAll
                val tolerant = AssemblyHooks.onCompletable(RetryOperator(3, completion, condition))
                // A null update is rejected here with a NullPointerException before the Single is
                // assembled.
                Objects.requireNonNull(update, "completionValue is null")
                AssemblyHooks.onSingle(SingleMapper(tolerant, null, update, 0))
            }
            18 -> {
                val store = target as IdentifierStore
                val identifier = result as Identifier
                val all = store.settings.load()
                // A second dispatcher with code 19 holds the requested identifier and filters the
                // loaded settings collection into a Maybe.
                val filter = CallbackDispatcher(identifier, 19)
                AssemblyHooks.onMaybe(SingleFlatMapper(all, filter, 1))
            }
            19 -> {
                val identifier = target as Identifier
                // Membership uses the collection's contains: loaded [A, B] with identifier B gives
                // a Maybe of B, while loaded [A] gives the empty Maybe.
                if ((result as Collection<*>).contains(identifier)) {
                    MaybeStream.j(identifier)
                } else {
                    AssemblyHooks.onMaybe(EmptyMaybe.a)
                }
            }
            20 -> {
                // Four reset steps are gathered into an array, each a TargetAction with its own
                // code wrapped as a Completable, and passed together to merge. The reset signal's
                // contents are not read.
                val completables = arrayOfNulls<CompletionStream>(4)
                val store = target as CacheStore
                result as ResetSignal
                val disposables = store.disposables
                completables[0] = AssemblyHooks.onCompletable(DeferredOperator(TargetAction(disposables, 13), 2))
                val primary = store.pendingOffers
                completables[1] = AssemblyHooks.onCompletable(DeferredOperator(TargetAction(primary, 1), 2))
                val secondary = store.activeOffers
                completables[2] = AssemblyHooks.onCompletable(DeferredOperator(TargetAction(secondary, 1), 2))
                // The data source's cache must be a MessageCollection, otherwise the cast throws
                // after three of the four steps are already built.
                val memory = store.dataSource.cache as MemoryCache
                completables[3] = AssemblyHooks.onCompletable(DeferredOperator(TargetAction(memory, 7), 2))
                CompletionStream.merge(*completables)
            }
            22 -> {
                val controller = target as UpdateController
                val request = result as UpdateRequest
                // Same shape as code 14, but with a StoreUpdate action using code 5 that binds the
                // controller and the request.
                val action = app.navigation.StoreUpdate(5, controller, request)
                AssemblyHooks.onCompletable(DeferredOperator(action, 2))
            }
            else -> {
                // Maps an update state: ordinal 0 gives USER_CANCELLED; any other ordinal gives
                // UPDATED under the REQUIRED policy and UPDATING under any other policy.
                val policy = target as UpdatePolicy
                if ((result as UpdateState).ordinal != 0) {
                    if (policy == UpdatePolicy.REQUIRED) UpdateResult.UPDATED else UpdateResult.UPDATING
                } else {
                    UpdateResult.USER_CANCELLED
                }
            }
        }
    }

    /**
     * Code 8 routes a dialog button press; every other code finishes the launcher's activity
     * whatever the button.
     */
    override fun onItemSelected(userData: ButtonSpec?) {
        when (code) {
            8 -> {
                val presenter = target as ActionDialogPresenter
                val actionId = userData
                val actions = presenter.actions
                if (actions != null) {
                    // Buttons are matched by reference, not equals; a null actions list or a
                    // button not among the actions ends without any callback.
                    val action = actions.firstOrNull { it.button === actionId }
                    val currentAction = action
                    if (currentAction == null) return
                    val dialogActionId = presenter.state
                    val reason: ReasonWithSource? = dialogActionId as? ReasonWithSource
                    // When the dialog state is a ReasonWithSource whose own source button was
                    // pressed, the selection gets the reason and its valueMapper applied to the
                    // title. Otherwise the selection gets the state and the matched action's
                    // supplied value; a null selection drops either result.
                    if (reason != null && reason.source.button === actionId) {
                        val selection: OnActionDialogSelect? = presenter.selection
                        selection?.accept(reason, reason.valueMapper.apply(presenter.title))
                        return
                    }
                    val selection: OnActionDialogSelect? = presenter.selection
                    selection?.accept(dialogActionId, currentAction.valueSupplier.get())
                    return
                }
                return
            }
            else -> {
                val launcher = target as PlayServicesLauncher
                launcher.activity.finish()
            }
        }
    }

    /**
     * Reads the chip selector's state as the database name and its listener as the callback, then
     * builds the helper with both flags set to true.
     */
    override fun create(source: ChipSelector): DbHelper {
        val context = target as Context
        val name = source.state as String?
        val callback = source.listener as DbCallback?
        if (callback == null) {
            // The callback is checked before the name, so a selector missing both reports the
            // callback error.
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        if (name == null || name.length == 0) {
            // Rejects both a null name and a zero-length name.
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        val configuration = ChipSelector(context, name, callback, true, true)
        return DbHelperImpl(context, name, callback, true, true)
    }

    /**
     * Fills one payment row: ordinals 0 to 3 each pick an icon name and a label, so ordinal 1
     * gives IC_COINS and the coins label. A higher ordinal passes a null icon name to bindIcon and
     * uses the option's toString as the label.
     */
    override fun bind(item: Any?, holder: DiffListener) {
        val presenter = target as CreditInfoPresenter
        val data = item as PaymentOption
        val row = (holder as RowHolder) as PaymentRow
        val avatar = row.avatar
        val imageLoader = presenter.navigator
        val ordinal = data.item.ordinal
        var iconName: String? = null
        when (ordinal) {
            0 -> iconName = "IC_CARD_SMALL"
            1 -> iconName = "IC_COINS"
            2 -> iconName = "IC_STRIPE_CONNECT"
            3 -> iconName = "IC_HISTORY"
        }
        ErrorFormat.bindIcon(imageLoader, iconName, avatar)
        val textView = row.label
        val paymentType = data.item
        val strings = presenter.strings()
        val label = when (paymentType.ordinal) {
            0 -> strings.cardLabel()
            1 -> strings.coinsLabel()
            2 -> strings.stripeConnectLabel()
            // The history label comes from a separate string set, unlike the other three labels.
            3 -> presenter.historyStrings().historyLabel()
            else -> paymentType.toString()
        }
        textView.setText(label)
        // The indicator's visibility follows the option's enabled flag.
        row.indicator.setVisible(data.enabled)
    }

    /**
     * Adds the view to the holder first, so a view that is not a TextFieldLayout is already
     * attached when the next cast throws. It then caches the layout and three child views found by
     * id.
     */
    override fun attachTextField(view: View) {
        val holder = target as FieldHolder
        holder.addView(view)
        val layout = view as TextFieldLayout
        holder.layout.set(layout)
        holder.hint.set(view.findViewById<View>(R.id.text_field_hint))
        holder.editText.set(view.findViewById<View>(R.id.text_field_edit_text))
        holder.assistiveHint.set(view.findViewById<View>(R.id.text_field_assistive_hint))
        // Alpha is set to zero before the 200 ms fade to fully opaque starts, so the field fades
        // in from transparent.
        layout.setAlpha(0.0f)
        view.animate().alpha(1.0f).setDuration(200L).start()
    }

    /**
     * Hooks the completer to the deferred's completion handler; the returned string only labels
     * the future in its toString.
     */
    override fun attachCompleter(completer: FutureCompleter<Any?>): Any {
        val deferred = target as DeferredBridge<*>
        // Completes the completer once the deferred finishes
        deferred.invokeOnCompletion(FutureCallbackWrapper(7, completer, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Keeps only statistics whose period is the same instance as the target period, since the
     * comparison is by reference.
     */
    override fun test(value: Any): Boolean {
        val period = target as StatsPeriod
        val stats = value as DriverStatistics
        return stats.statisticsPeriod === period
    }

    /**
     * Ignores the finished task and returns the Task produced by the target callable. The cast
     * throws if call returns another type, and any exception from call propagates out of then.
     */
    override fun then(task: Task<Any?>): Any? {
        val callable = target as TaskCallable<*>
        return callable.call() as Task<*>
    }
}
