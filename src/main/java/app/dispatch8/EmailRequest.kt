/*
 * Packs many unrelated roles into one class: each constructor fixes an integer kind and fills the
 * three untyped slots first, second and third, and each method casts those slots to the types its
 * own role needs. The roles include an email intent action, a reactive binder that gathers event
 * observables into one list and merges them into a flow, JWE encryption of a payload to an RSA or
 * EC key, a JobScheduler upload scheduler, an emoji span walker, image header parsing over a
 * ByteBuffer, list diff callbacks and relays of call events onto an executor. A method works only
 * on an instance whose slots hold what it casts them to; on any other instance the cast fails at
 * run time. Among the methods, only clone checks kind itself, and it copies kind 2 alone.
 */
@file:Suppress("UNCHECKED_CAST")

package app.dispatch8

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.PersistableBundle
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.movi.taxi.partner.R
import app.actions.ActivityAction
import app.api.ApiAddPaymentAccountInfoRequest as ItemsRequest
import app.api.ObjectType
import app.api.PaymentType
import app.binding.EventFunction
import app.binding.ItemChangeListener
import app.binding.ItemGroup
import app.binding.TaggedHelper
import app.connection.BaseConnectionManager
import app.binding4.RelayProvider
import app.binding4.SecondaryRelayProvider
import app.dialog4.FieldsPresenter
import flow.Flow
import app.callbacks.ItemsCallback
import app.completion.CompletionMapper
import app.consumers.RunnableConsumer
import app.factory2.ComponentHolder
import app.data.ItemsRepository
import app.driver.ui.TopUpPresenter
import exec.DelayedTask
import event.Event as ScreenEvent
import app.forms.FieldKey
import app.factory2.ErrorLogger as LoggerErrorHandler
import app.functions.MappedEventFunction
import app.providers.FlowSupplier as RequestBodySupplier
import app.providers.ScreenRouter as ResponseConsumer
import app.chat.ChatMapper as CodeListener
import app.logging.Logger2 as Logger
import app.driver.offer.OfferFunction as ResponseMapper
import app.controller.PaintWrapper as RequestExecutor
import app.driver.orders.ActionConsumer as OfferListener
import app.model3.Identifier as OrderCallback
import controller.BaseController as ConfigRequest
import controller.BaseController as UpdateRequest
import app.shell.ComponentContainer as SessionManager
import app.inject.MessageRouter as MessageDispatcher
import app.storage.ItemsCache
import app.lifecycle.ActivityTracker as TokenStorage
import app.navigation5.ScreenHost
import app.util.ActivityStarter as ActivityUtils
import app.validation.ResponseValidator
import app.values.ValueEventFunction
import app.widgets.ClickableView
import app.widgets.IndexedView
import app.widgets.InputView
import app.widgets.SelectableView
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.text.ParseException
import java.util.LinkedList
import java.util.Objects
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.function.BiFunction
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier
import java.util.zip.Adler32
import lists.DiffItem
import pairs.PairedList

open class EmailRequest : ActivityAction, OnCompleteListener<Any?>, CallbackToFutureAdapter.Resolver<Any?>, ke.c_2, l8.v_2, q8.a_2, qc.x0_2, g50.f_2<Any>,
    z30.t_2, Cloneable {

    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int
    /**
     * First slot, typed by the role: a Context in kind 24, the list of bound observables in kind
     * 27, the backend name once setBackendName has run.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second slot: kind 27 keeps its event factory here, kind 24 its Random and kind 12 its
     * request executor.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third slot: kind 19 keeps the draw scope here, kind 26 the call and kind 27 the connection
     * manager whose config is the observeOn scheduler.
     */
    @JvmField
    var third: Any? = null

    /**
     * Leaves all three slots null, the starting point for setBackendName and the other slot writes
     * before buildTransportContext reads them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Parameters arrive in the order third, first, second, unlike the next constructor's first,
     * second, third; mixing up the two calls silently puts values into the wrong slots.
     */
    constructor(thirdValue: Any?, firstValue: Any?, secondValue: Any?, kind: Int) {
        this.kind = kind
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    /**
     * Stores the values in parameter order; the trailing Boolean tells this overload apart from
     * the previous one.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Kind 23 puts only the result of z3.l() into third; every other kind gets two measurement
     * events built from the same arguments in first and second and an empty list in third.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            23 -> third = z3.l()
            else -> {
                first = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                second = com.google.android.gms.internal.measurement.b_2("", 0L, null)
                third = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 25: the id and value that container reads back, plus a fresh list that container passes
     * along with them.
     */
    constructor(id: Int, value: Any?) {
        kind = 25
        third = ArrayList<Any?>()
        first = id
        second = value
    }

    /**
     * Kind 24: the context in first and the container id in third feed prefs; the Random in second
     * draws the delay in restart.
     */
    constructor(context: Context?, containerId: String?) {
        kind = 24
        val random = Random()
        fb.c0_2.i(context)
        first = context
        fb.c0_2.i(containerId)
        third = containerId
        second = random
    }

    /**
     * Kind 2: first keeps the given event and second what its clone() returns; third starts empty
     * and collects further events, which clone copies one by one.
     */
    constructor(event: com.google.android.gms.internal.measurement.b_2) {
        kind = 2
        first = event
        second = event.clone()
        third = ArrayList<Any?>()
    }

    /**
     * Kind 12: the executor in second builds the controllers for scheduledTask, subscribeRequest
     * and submitUpdate.
     */
    constructor(executor: RequestExecutor, sessionManager: SessionManager, tokenStorage: TokenStorage) {
        kind = 12
        first = sessionManager
        third = tokenStorage
        second = executor
    }

    /**
     * Kind 20: first and second are set before the two listeners are registered with this, so a
     * listener that runs as soon as it is registered already finds both slots filled; third keeps
     * the dispatcher itself.
     */
    constructor(dispatcher: MessageDispatcher) {
        kind = 20
        first = d60.h_2()
        second = d60.h_2()
        third = dispatcher
        dispatcher.addHandler(402, CodeListener(this, 23))
        val offerListener = OfferListener(this, 14)
        dispatcher.register(ObjectType.OFFER, offerListener)
    }

    /**
     * Kind 15: encrypt's EC branch reads its key pair generator and key derivation through the
     * object in second, and reports a failure result to the reporter in third.
     */
    constructor(ephemeralKeyPairGenerator: p20.e_2, errorReporter: o20.c_2) {
        kind = 15
        val rsaEncrypter = cg.e_2(23)
        val ecEncrypter = ak.m_2(ephemeralKeyPairGenerator, errorReporter)
        first = rsaEncrypter
        second = ecEncrypter
        third = errorReporter
    }

    /**
     * Kind 0: submitItems takes its repository from the holder in second and routes errors to the
     * logger in first.
     */
    constructor(itemsHolder: qc.h1_2, cache: ItemsCache) {
        kind = 0
        first = Logger.forClass(EmailRequest::class.java)
        second = itemsHolder
        third = cache
    }

    /**
     * Kind 13: third may hold another instance of this class, so instances can form a chain of
     * outer types.
     */
    constructor(classifierDescriptor: n70.j_2, arguments: List<*>, outerType: EmailRequest?) {
        kind = 13
        first = classifierDescriptor
        second = arguments
        third = outerType
    }

    /**
     * Kind 19: the draw scope in third is the object whose field a getCanvas, getSize and the set
     * methods read and write.
     */
    constructor(drawScope: s2.b_2) {
        kind = 19
        third = drawScope
        first = qc.h1_2(this, 13)
    }

    /**
     * Kind 21: the slots are filled before the loop because process reads the metadata repo from
     * second. Each exception is an IntArray of code points turned into a String and run through
     * process with at most one emoji and processAll true, so the glyph check never cuts the match
     * short; an element of any other type fails the cast.
     */
    constructor(
        metadataRepo: com.google.firebase.messaging.v_2,
        spanFactory: qc.y_2,
        glyphChecker: u5.d_2,
        exceptions: Set<*>
    ) {
        kind = 21
        first = spanFactory
        second = metadataRepo
        third = glyphChecker
        if (!exceptions.isEmpty()) {
            for (codePoints in exceptions) {
                codePoints as IntArray
                val text = String(codePoints, 0, codePoints.size)
                val callback = di.c_2(10, text, false)
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 27: first collects the observables the bind methods add, second makes events in
     * createEvent, and third's config is the scheduler for observeOn in the throttled and
     * debounced binds.
     */
    constructor(schedulers: BaseConnectionManager, eventFactory: BiFunction<*, *, *>) {
        kind = 27
        third = schedulers
        first = ArrayList<Any?>()
        second = eventFactory
    }

    constructor(holder: ComponentHolder) {
        kind = 6
        first = holder
    }

    /**
     * Kind 4: parameters land in reverse slot order, decodePath in first and engine in third.
     */
    constructor(engine: e8.l, transcoder: u8.f_2, decodePath: e8.p_2) {
        kind = 4
        third = engine
        second = transcoder
        first = decodePath
    }

    /**
     * Kind 26: the call in third supplies the executor that the call callbacks post to; listener
     * goes to first.
     */
    constructor(call: z30.q_2, listener: y30.w_2) {
        kind = 26
        third = call
        first = listener
    }

    companion object {
        /**
         * Deletes a whole emoji span when the cursor sits at its edge or inside it.
         */
        @JvmStatic
        fun handleDelete(editable: Editable, event: KeyEvent, forward: Boolean): Boolean {
            // Only unmodified keys qualify; with Shift, Ctrl or another modifier held the event is
            // left to default handling.
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // A selection spanning characters, or no selection at all (-1), is not handled
                // here.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, u5.u_2::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // A span is removed whole when a forward delete starts at its start, a
                            // backspace starts at its end, or the cursor sits strictly inside it.
                            // Example: span [5, 7) with cursor 7 and forward false deletes 5 to 7;
                            // cursor 5 with forward false fits none of the three cases for that
                            // span.
                            if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                // Returns at the first matching span, so at most one span is
                                // deleted per key event.
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            // False tells the caller the key was not consumed here.
            return false
        }
    }

    fun handleClosed(status: y30.i1_2, trailers: y30.y0_2) {
        val call = third as z30.q_2
        val deadline: y30.q_2? = call.k_2.a
        var currentStatus = status
        var currentTrailers = trailers
        // Only a CANCELLED status whose deadline's a() check holds is rewritten: the new status
        // carries the insight text and comes with a new trailers object, while every other status
        // passes through unchanged.
        if (status.a == y30.h1_2.CANCELLED && deadline != null && deadline.a()) {
            val insight = b40.e_2(6)
            call.l.h(insight)
            currentStatus = y30.i1_2.h.b("ClientCall was cancelled at or after deadline. $insight")
            currentTrailers = y30.y0_2()
        }
        h40.b_2.b()
        // The close is handed to the call's executor with the possibly rewritten status and
        // trailers rather than run here.
        call.e.execute(z30.o_2(this, currentStatus, currentTrailers))
    }

    fun createEvent(type: Enum<*>, value: Any?): ScreenEvent {
        // The cast is unchecked, so a factory with other type parameters fails only inside apply
        // or where its result is used as a ScreenEvent.
        return (second as BiFunction<Enum<*>, Any?, ScreenEvent>).apply(type, value)
    }

    /**
     * Kind 15: an RSA key encrypts straight to itself with keyId in the header, an EC key gets an
     * ephemeral key pair and a derived secret, and any other key type becomes a failure result.
     * Exceptions thrown inside either branch leave at once and skip the error reporter in third.
     */
    @Throws(ParseException::class, jz.s_2::class)
    fun encrypt(payload: String, acsPublicKey: PublicKey, directoryServerId: String, keyId: String?): String {
        val result: Result<String>
        // RSA path: the header takes the algorithm jz.j_2.e, the method jz.f_2.d and keyId with
        // every other field null; the payload is encrypted with an encrypter made from the RSA key
        // and serialized by d().
        if (acsPublicKey is RSAPublicKey) {
            val algorithm = jz.j_2.e
            val method = jz.f_2.d
            // Refuses, with the none message, an algorithm whose name equals that of jz.a_2.b
            // before any header is built; the EC path repeats the check.
            if (algorithm.a == jz.a_2.b.a) {
                throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
            }
            Objects.requireNonNull(method)
            val header = jz.l(
                algorithm, method, null, null, null, null, null, null, null, null, null, keyId, null, null, null,
                null, null, 0, null, null, null, null, null, null, null, null
            )
            val jweObject = jz.m_2(header, jz.t_2(payload))
            jweObject.b(kz.e_2(acsPublicKey))
            result = Result.success(jweObject.d())
        } else if (acsPublicKey is ECPublicKey) {
            // EC path: directoryServerId enters the secret derivation, and the header carries the
            // ephemeral public key in place of keyId.
            val ecEncrypter = second as ak.m_2
            b00.a_2.b
            // The payload is parsed into a map and its claims copied: aud becomes a list even when
            // it is one string, and sub becomes a string even when numeric, so sub 42 becomes
            // "42". An aud or sub of any other non-null type throws ParseException before any key
            // is generated.
            val claimsJson = a00.e_2.i(-1, payload)
            val claims = LinkedHashMap<String, Any?>()
            for (name in claimsJson.keys as Set<String>) {
                when (name) {
                    "aud" -> {
                        val value = claimsJson["aud"]
                        if (value is String) {
                            val audience = ArrayList<String>()
                            audience.add(a00.e_2.c(claimsJson, "aud", String::class.java) as String)
                            claims["aud"] = audience
                        } else if (value is List<*>) {
                            claims["aud"] = a00.e_2.g("aud", claimsJson)
                        } else if (value != null) {
                            throw ParseException("Illegal aud claim", 0)
                        } else {
                            claims["aud"] = null
                        }
                    }
                    "exp" -> claims["exp"] = a00.e_2.b("exp", claimsJson)
                    "iat" -> claims["iat"] = a00.e_2.b("iat", claimsJson)
                    "iss" -> claims["iss"] = a00.e_2.c(claimsJson, "iss", String::class.java) as String?
                    "jti" -> claims["jti"] = a00.e_2.c(claimsJson, "jti", String::class.java) as String?
                    "nbf" -> claims["nbf"] = a00.e_2.b("nbf", claimsJson)
                    "sub" -> {
                        val value = claimsJson["sub"]
                        if (value is String) {
                            claims["sub"] = a00.e_2.c(claimsJson, "sub", String::class.java) as String?
                        } else if (value is Number) {
                            claims["sub"] = value.toString()
                        } else if (value != null) {
                            throw ParseException("Illegal sub claim", 0)
                        } else {
                            claims["sub"] = null
                        }
                    }
                    else -> claims[name] = claimsJson[name]
                }
            }
            b00.a_2(claims)
            // The ephemeral pair comes from the generator in the encrypter's field b; its private
            // half and the ACS key go into the derivation next.
            val keyPair = (ecEncrypter.b as p20.e_2).a()
            val keyGenerator = ecEncrypter.c as j60.h_2
            val privateKey = keyPair.private as ECPrivateKey
            val secretKey = keyGenerator.a(acsPublicKey, privateKey, directoryServerId)
            val curve = qz.a_2.c
            val publicKey = keyPair.public as ECPublicKey
            // Each affine coordinate of the ephemeral public key goes through qz.b_2.e with the
            // bit size of the key's curve field.
            val xFieldSize = publicKey.params.curve.field.fieldSize
            val x = qz.b_2.e(publicKey.w.affineX, xFieldSize)
            val yFieldSize = publicKey.params.curve.field.fieldSize
            val y = qz.b_2.e(publicKey.w.affineY, yFieldSize)
            Objects.requireNonNull(curve, "The curve must not be null")
            val ecKey: qz.b_2
            // An IllegalArgumentException from building the key is rethrown as
            // IllegalStateException with the same message and cause.
            try {
                ecKey = qz.b_2(curve, x, y, null, null, null, null, null, null, null, null, null, null, null, null)
            } catch (e: IllegalArgumentException) {
                val message = e.message
                throw IllegalStateException(message, e)
            }
            val algorithm = jz.j_2.Y
            val method = jz.f_2.d
            if (algorithm.a == jz.a_2.b.a) {
                throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
            }
            Objects.requireNonNull(method)
            // The key goes to JSON through d(), is serialized, reparsed and read back as a key
            // object for the header's ephemeral key field.
            val ephemeralKey = qz.b_2.h(a00.e_2.i(-1, a00.e_2.j(ecKey.d())))
            val header = jz.l(
                algorithm, method, null, null, null, null, null, null, null, null, null, null, ephemeralKey, null,
                null, null, null, 0, null, null, null, null, null, null, null, null
            )
            val jweObject = jz.m_2(header, jz.t_2(payload))
            // Content is encrypted with the derived secret, not with the ACS key itself.
            jweObject.b(kz.b_2(secretKey))
            result = Result.success(jweObject.d())
        } else {
            // An unsupported key type is not thrown here but wrapped in a failure result; a key
            // whose algorithm is DSA gives "Unsupported public key algorithm: DSA".
            result = Result.failure(
                androidx.fragment.app.x_2("Unsupported public key algorithm: " + acsPublicKey.algorithm, 0)
            )
        }
        // A failure result is passed to third's c first; getOrThrow then throws that same
        // exception or returns the serialized JWE.
        val error = result.exceptionOrNull()
        if (error != null) {
            (third as o20.c_2).c(error)
        }
        return result.getOrThrow()
    }

    fun getCanvas(): q2.o_2 {
        // Kind 19: field c of the draw scope's a, the field setCanvas writes.
        return (third as s2.b_2).a.c
    }

    /**
     * Kind 0: sends the ids as paymentGatewayIds in one request, then passes the response through
     * ResponseMapper 28, ResponseValidator 5 and an ItemsCallback holding the same items, with
     * errors routed to the logger in first.
     */
    fun submitItems(items: List<*>): d50.h_2<*> {
        val repository = (second as qc.h1_2).b as ItemsRepository
        val request = ItemsRequest()
        // The list cast is unchecked, so elements of another type pass here and fail only where
        // they are read.
        request.paymentGatewayIds = items as List<app.model3.Identifier>
        val response = repository.service.api.request(request)
        val mapped = e0.d_2.B(k50.b_2(0, response, ResponseMapper(28)))
        val validated = e0.d_2.B(o50.r_2(mapped, ResponseValidator(5), 1)).d(ItemsCallback(20, this, items))
        val logger = first as Logger
        return validated.e(LoggerErrorHandler(logger, 18))
    }

    /**
     * The add-account info of these gateways ([submitItems]'s request) as the PayGateFlags built
     * from them, as AccountInteractor.refreshAccounts builds them (app.providers.FlowSupplier's
     * default kind picks the card gateway's info out of the flags).
     */
    fun fetchCards(items: List<*>): d50.h_2<*> =
        submitItems(items).k<Any>(io.reactivex.rxjava3.functions.Function<Any, Any> { infos -> payment3.PayGateFlags(infos as List<app.api.ApiAddPaymentAccountInfo>) })

    fun getSize(): Long {
        // Kind 19: field d of the draw scope's a, written by setSize.
        return (third as s2.b_2).a.d
    }

    /**
     * Caches in the metadata whether the paint can draw the emoji in [start, end) itself.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: u5.t_2): Boolean {
        // The two low bits of metadata.c cache the answer, 0 for not checked, 1 for no glyph and 2
        // for glyph present, while bit 4 is kept. Example: c = 4 and a found glyph give c = 6, and
        // 6 and 3 = 2 returns true; later calls skip the paint check.
        if ((metadata.c and 3) == 0) {
            val glyphChecker = third as u5.d_2
            val item = metadata.b()
            val offset = item.a(8)
            if (offset != 0) {
                (item.d as ByteBuffer).getShort(offset + item.a)
            }
            // The builder held in u5.d_2.b is created on first use and cleared before each use, so
            // it holds exactly the chars from start up to end.
            val builders = u5.d_2.b
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val paint = glyphChecker.a
            val text = builder.toString()
            u4.e_2.a
            val found = paint.hasGlyph(text)
            val flags = metadata.c and 4
            metadata.c = if (found) flags or 2 else flags or 1
        }
        return (metadata.c and 3) == 2
    }

    /**
     * Walks the emoji metadata tree over [start, end) and reports each emoji found to the callback.
     */
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: u5.m_2
    ): Any? {
        // Kind 21: the walk state starts at the root node kept in the metadata repo's field c.
        val state = u5.n_2((second as com.google.firebase.messaging.v_2).c as u5.q_2)
        var index = start
        // The sequence must hold a code point at start: it is read before the loop compares index
        // with end.
        var codePoint = Character.codePointAt(sequence, index)
        var emojiCount = 0
        var keepGoing = true
        // Each pass of the outer loop starts a candidate span at the current index; once the inner
        // loop stops, the method returns.
        outer@ while (true) {
            val spanStart = index
            // Stops at end, after maxEmojiCount reports, or once the callback has answered false.
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = state.c.a
                // A node without a child map counts as having no child for this code point.
                val node: u5.q_2? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as u5.q_2?
                }
                val action: Int
                // Outside a match, a child starts one at depth f = 1; no child gives action 1.
                if (state.a != 2) {
                    if (node == null) {
                        state.a()
                        action = 1
                    } else {
                        state.a = 2
                        state.c = node
                        state.f = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.c = node
                    state.f++
                    action = 2
                } else if (codePoint == 65038) {
                    state.a()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.c
                    if (current.b != null) {
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a()
                                action = 1
                            } else {
                                state.d = state.c
                                state.a()
                                action = 3
                            }
                        } else {
                            state.d = current
                            state.a()
                            action = 3
                        }
                    } else {
                        state.a()
                        action = 1
                    }
                } else {
                    action = 2
                }
                // The last code point seen is kept in state.e.
                state.e = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // Unless processAll is set, a span the paint already draws is skipped
                        // unreported; index stays where the match ended, so the next span starts
                        // right after it.
                        if (!processAll && hasGlyph(sequence, spanStart, index, state.d.b)) {
                            continue@outer
                        }
                        // The callback's answer decides whether the walk goes on, and each report
                        // counts toward maxEmojiCount.
                        keepGoing = callback.w0(sequence, spanStart, index, state.d.b)
                        emojiCount++
                        continue@outer
                    }
                    // Action 2 steps past the code point, one char or two for a surrogate pair,
                    // and reads the next one only while still inside the range.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // Action 1 restarts one code point after spanStart, not at index, so a longer
                // match that failed is retried from its second code point; a first code point
                // without a child likewise moves the start on by one.
                index = Character.charCount(Character.codePointAt(sequence, spanStart)) + spanStart
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@outer
            }
            // A match still open when the range ends is reported under the same rules as action 3,
            // plus the count and keepGoing checks.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && emojiCount < maxEmojiCount &&
                keepGoing && (processAll || !hasGlyph(sequence, spanStart, index, state.c.b))
            ) {
                callback.w0(sequence, spanStart, index, state.c.b)
            }
            // The result is whatever the callback's T() gives after the walk.
            return callback.T()
        }
    }

    /**
     * Schedules a job using JobScheduler.
     */
    fun scheduleUpload(transportContext: ia.i_2, attemptNumber: Int, force: Boolean) {
        // third holds the scheduler config, first the Context, and second's a() supplies the
        // database queried below.
        val schedulerConfig = third as oa.a_2
        val context = first as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // The job id is a checksum of the package, backend, priority and extras.
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportContext.a
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        // The priority's number goes into the checksum as four big-endian bytes, ByteBuffer's
        // default order.
        val buffer = ByteBuffer.allocate(4)
        val priority = transportContext.c
        checksum.update(buffer.putInt(sa.a_2.a(priority)).array())
        val extras = transportContext.b
        // Extras are optional; without them the id depends on package, backend and priority only.
        if (extras != null) {
            checksum.update(extras)
        }
        // Adler32 yields an unsigned 32-bit value in a Long; toInt keeps the low 32 bits, so the
        // id may be negative. Equal contexts give equal ids, and scheduling an id already in use
        // replaces that job.
        val jobId = checksum.value.toInt()
        // Unless force is set, a pending job with this id and an attemptNumber at least as large
        // ends the call, while one with a smaller attempt is replaced. Example: pending attempt 2
        // with new attempt 1 returns; new attempt 3 reschedules. A job without the extra reads as
        // attempt 0.
        if (!force) {
            for (jobInfo in jobScheduler.allPendingJobs) {
                val existingAttempt = jobInfo.extras.getInt("attemptNumber")
                if (jobInfo.id == jobId) {
                    if (existingAttempt >= attemptNumber) {
                        we.b_2.f(
                            "JobInfoScheduler",
                            "Upload for context %s is already scheduled. Returning...",
                            transportContext
                        )
                        return
                    }
                    break
                }
            }
        }
        // The backend's next request time comes from transport_contexts for this backend and
        // priority, 0 when no row exists; the cursor is closed even when reading throws.
        val cursor = (second as pa.h_2).a().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, sa.a_2.a(priority).toString())
        )
        val nextCallTime: Long = try {
            if (cursor.moveToNext()) {
                cursor.getLong(0)
            } else {
                0L
            }
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        // The scheduler config derives the delay from priority, stored next call time and attempt;
        // the log below computes it again with the same arguments.
        builder.setMinimumLatency(schedulerConfig.a(priority, nextCallTime, attemptNumber))
        val flags = (schedulerConfig.b[priority] as oa.b_2).c
        if (flags.contains(com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag.NETWORK_UNMETERED)) {
            // JobInfo's NETWORK_TYPE_UNMETERED is 2 and NETWORK_TYPE_ANY is 1, so only the
            // unmetered flag restricts the network.
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The extras hold what the job needs to rebuild the context, and attemptNumber is what the
        // pending-job check above reads on a later call; extras go in as Base64 with default
        // flags.
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", sa.a_2.a(priority))
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        val logArgs = arrayOf<Any?>(
            transportContext,
            jobId,
            schedulerConfig.a(priority, nextCallTime, attemptNumber),
            nextCallTime,
            attemptNumber
        )
        val tag = "TRuntime." + "JobInfoScheduler"
        // Level 3 is Log.DEBUG, the level of the Log.d call it guards, so the message is formatted
        // only when debug logging is on for this tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    *logArgs
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    /**
     * Null fails here with a NullPointerException instead of later in buildTransportContext's
     * missing-property check.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    /**
     * Kind 19 setters write the fields of the draw scope's a that getCanvas and getSize read.
     */
    fun setCanvas(canvas: q2.o_2) {
        (third as s2.b_2).a.c = canvas
    }

    fun setDensity(density: d4.c_2) {
        (third as s2.b_2).a.a = density
    }

    fun setLayoutDirection(layoutDirection: d4.l) {
        (third as s2.b_2).a.b = layoutDirection
    }

    fun setSize(size: Long) {
        (third as s2.b_2).a.d = size
    }

    /**
     * Kind 12: the executor in second builds a controller from the retry, fetch and update steps,
     * and CompletionMapper 28 maps its result; the supplier and consumer casts are unchecked.
     */
    fun scheduledTask(retryTask: ConfigRequest, fetchTask: Supplier<*>, updateConfig: Consumer<*>): d50.a_2 {
        val single = (second as RequestExecutor).createController(retryTask, fetchTask as Supplier<controller.BaseController>, updateConfig as Consumer<Any?>)
        val mapper = CompletionMapper(28)
        return e0.d_2.z(m50.a_2(5, single, mapper))
    }

    /**
     * Kind 12: this must also be a ScreenHost, a type this class does not declare, so the cast
     * passes only for a subclass that adds it; the body supplier gets the callback and payment
     * type with variant 0.
     */
    fun subscribeRequest(request: TopUpPresenter, callback: OrderCallback, observable: PaymentType): d50.h_2<*> {
        val bodySupplier = RequestBodySupplier(this, callback, observable, 0)
        val responseConsumer = ResponseConsumer(this as ScreenHost, 0)
        val single = (second as RequestExecutor).createController(request, bodySupplier as Supplier<controller.BaseController>, responseConsumer)
        val transformer = json.types.MultiFactory(18)
        return e0.d_2.B(k50.b_2(0, single, transformer))
    }

    /**
     * Same steps as subscribeRequest, with the two strings, body supplier variant 1 and response
     * consumer variant 4; open, so a subclass may replace it.
     */
    open fun submitUpdate(request: UpdateRequest, primary: String, secondary: String): d50.h_2<*> {
        val bodySupplier = RequestBodySupplier(this, primary, secondary, 1)
        val responseConsumer = ResponseConsumer(this as ScreenHost, 4)
        val single = (second as RequestExecutor).createController(request, bodySupplier as Supplier<controller.BaseController>, responseConsumer)
        val transformer = app.providers.ActionHandler(0)
        return e0.d_2.B(o50.r_2(single, transformer, 1))
    }

    /** Kind 20 (the offer stream over the message router): the subject of offers that arrive (OfferRepository's newOffers; assumed to be the first slot). */
    val newOffers: Any?
        get() = first

    /** Kind 20: the subject of offers that went away, as (offer id, OfferOutcome) pairs (OfferRepository's removedOffers; assumed to be the second slot). */
    val removedOffers: Any?
        get() = second

    /** Kind 20: the message router the offer listeners are registered on (OfferAcceptor sends accept and decline through it). */
    val router: Any?
        get() = third

    /** Kind 20: where the OFFER type listener (ActionConsumer kind 14) posts the offers that went away: [removedOffers]. */
    val dispatcher: Any?
        get() = removedOffers

    /**
     * Kind 25: builds yb.t2_2 from the id, value and list in first, second and third, after
     * passing id and value through fb.c0_2.i.
     */
    val container: yb.t2_2
        get() {
            val id = first as Int?
            fb.c0_2.i(id)
            val value = second
            fb.c0_2.i(value)
            return yb.t2_2(id, value, third as ArrayList<Any?>?)
        }

    /**
     * Returns a random delay below a bound that moves from [min] toward [max]
     * with the ratio of forbidden to successful network responses.
     */
    fun restart(min: Long, max: Long): Long {
        // Kind 24: the bound is min plus forbidden / (forbidden + successful + 1) of max - min,
        // and the result is a draw below it. Example: min 1000, max 11000, 3 forbidden and 6
        // successful give 3/10 of 10000, a bound of 4000 and a value from 0 to below 4000.
        // Negative stored counts count as 0, and the +1 keeps the divisor above zero.
        val preferences = prefs
        val forbiddenCount = Math.max(0L, preferences.getLong("FORBIDDEN_COUNT", 0L))
        val bound = min + (forbiddenCount.toFloat() /
            (forbiddenCount + Math.max(0L, preferences.getLong("SUCCESSFUL_COUNT", 0L)) + 1L) * (max - min)).toLong()
        return ((second as Random).nextFloat() * bound).toLong()
    }

    /**
     * Returns the [SharedPreferences] for this container
     */
    val prefs: SharedPreferences
        get() {
            // Kind 24: one preferences file per container id, opened with mode 0,
            // Context.MODE_PRIVATE; a null id becomes the text null in the name.
            val containerId = (third as String?).toString()
            return (first as Context).getSharedPreferences("v5_gtmContainerRefreshPolicy_" + containerId, 0)
        }

    /**
     * Replaces count groups from position on with groups built from the pairs in first starting at
     * sourceIndex, and reports one change for each, carrying countRowsBefore's offset and the
     * group's list size plus one, in a single onUpdated call.
     */
    override fun a(position: Int, count: Int, sourceIndex: Int) {
        val model = third as TaggedHelper
        val changes = LinkedList<Any?>()
        for (offset in 0 until count) {
            val source = (first as List<*>)[sourceIndex + offset] as PairedList
            val target = position + offset
            (model.secondary as ArrayList<Any?>)[target] = ItemGroup(source.first as DiffItem, source.second as List<*>)
            val section = TaggedHelper.countRowsBefore(model, target)
            changes.add(uj.i_2(target, 0, section, ((model.secondary as ArrayList<*>)[target] as ItemGroup).list.size + 1))
        }
        (second as ItemChangeListener).onUpdated(true, changes)
    }

    /**
     * A SENDTO intent with a mailto: URI reaches only apps that handle that scheme; the address
     * from first goes in a one-element array, the form EXTRA_EMAIL takes, with subject and text
     * from second and third.
     */
    override fun accept(value: Any) {
        val activity = value as Activity
        val recipients = arrayOfNulls<String>(1)
        val email = first as String
        recipients[0] = email
        val subject = second as String?
        val text = third as String?
        val intent = Intent("android.intent.action.SENDTO")
        intent.data = Uri.parse("mailto:")
        intent.putExtra("android.intent.extra.EMAIL", recipients)
        intent.putExtra("android.intent.extra.SUBJECT", subject)
        intent.putExtra("android.intent.extra.TEXT", text)
        ActivityUtils.startSettings(activity, intent, R.string.General_Notification_NoAppToSendEmail)
    }

    /**
     * Forwards status, error and body to third's t together with the values held in first and
     * second.
     */
    override fun b(
        url: String?,
        status: Int,
        error: Throwable?,
        body: ByteArray?,
        headers: MutableMap<Any?, Any?>?
    ) {
        (third as qc.p4_2).t(true, status, error, body, first as String?, second as ArrayList<Any?>?)
    }

    /**
     * Kind 26: the headers event runs on the call's executor inside z30.n_2, after the three
     * h40.b_2 calls.
     */
    override fun c(headers: y30.y0_2) {
        val call = third as z30.q_2
        h40.b_2.c()
        h40.b_2.a()
        h40.b_2.b()
        call.e.execute(z30.n_2(this, headers))
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Kind 2 only: the copy is built from first's clone, which gives it its own second as
        // well, and then the copy's list receives clone() of each event in third.
        when (kind) {
            2 -> {
                val copy = EmailRequest((first as com.google.android.gms.internal.measurement.b_2).clone())
                for (event in third as ArrayList<com.google.android.gms.internal.measurement.b_2>) {
                    (copy.third as ArrayList<Any?>).add(event.clone())
                }
                return copy
            }
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * Each parser reads the same buffer from position 0, since the finally resets the position
     * even when a parser throws. The first result other than -1 wins; -1 comes back when y8.b_2.c
     * gives null or no parser answers.
     */
    @Throws(IOException::class)
    override fun d(): Int {
        val parsers = second as List<*>
        val buffer = y8.b_2.c(first as ByteBuffer)
        val arrayPool = third as f8.f_2
        if (buffer != null) {
            val size = parsers.size
            for (index in 0 until size) {
                val parser = parsers[index] as c8.d_2
                val orientation = try {
                    parser.c(buffer, arrayPool)
                } finally {
                    (buffer as Buffer).position(0)
                }
                if (orientation != -1) {
                    return orientation
                }
            }
        }
        return -1
    }

    /**
     * Decodes from a stream over the buffer with the given options, passing this as the callback
     * l8.t_2.a takes.
     */
    override fun e(options: BitmapFactory.Options): Bitmap {
        val buffer = y8.b_2.c(first as ByteBuffer)
        return l8.t_2.a(y8.a_2(buffer), options, this)
    }

    /**
     * Kind 26: the close callback ends in handleClosed, which may rewrite a cancelled status.
     */
    override fun f(status: y30.i1_2, progress: z30.s_2, trailers: y30.y0_2) {
        h40.b_2.c()
        h40.b_2.a()
        handleClosed(status, trailers)
    }

    /**
     * A BitmapDrawable's bitmap is wrapped with the pool in first and given to the bitmap
     * transcoder in second, which gets null when the drawable holds no bitmap; a p8.c_2 drawable
     * goes whole to third, and any other yields null.
     */
    override fun g(resource: e8.a0_2, options: c8.h_2): e8.a0_2? {
        val drawable = resource.get() as Drawable?
        val noResource: l8.c_2? = null
        if (drawable is BitmapDrawable) {
            val bitmapTranscoder = second as q8.BitmapBytesTranscoder
            val bitmap = drawable.bitmap
            val bitmapPool = first as f8.a_2
            return bitmapTranscoder.g(if (bitmap != null) l8.c_2(bitmap, bitmapPool) else noResource, options)
        }
        if (drawable is p8.c_2) {
            return (third as q8.c_2).g(resource, options)
        }
        return null
    }

    /**
     * Removes count groups at the same position, because each removal shifts the next group into
     * that place; the row offset is taken once before the loop, and all changes go out in one
     * onRemoved call. Example: position 2 and count 2 removes the groups first found at indices 2
     * and 3.
     */
    override fun h(position: Int, count: Int) {
        val changes = LinkedList<Any?>()
        val model = third as TaggedHelper
        val section = TaggedHelper.countRowsBefore(model, position)
        val items = model.secondary as ArrayList<Any?>
        for (offset in 0 until count) {
            val removed = items[position] as ItemGroup
            items.removeAt(position)
            changes.add(uj.i_2(position + offset, 0, section, removed.list.size + 1))
        }
        (second as ItemChangeListener).onRemoved(true, changes)
    }

    /**
     * Same walk as d(), stopping at the first parser that answers true; false when the buffer is
     * null or none matches.
     */
    @Throws(IOException::class)
    override fun i(): Boolean {
        val parsers = second as List<*>
        val buffer = y8.b_2.c(first as ByteBuffer)
        val arrayPool = third as f8.f_2
        if (buffer != null) {
            val size = parsers.size
            for (index in 0 until size) {
                val parser = parsers[index] as c8.d_2
                val matches = try {
                    parser.b(buffer, arrayPool)
                } finally {
                    (buffer as Buffer).position(0)
                }
                if (matches) {
                    return true
                }
            }
        }
        return false
    }

    override fun j() {}

    /**
     * Inserts count groups from the pairs in first starting at sourceIndex, in order from position
     * on, takes each group's row offset once it is in place, and reports all inserts in one
     * onInserted call.
     */
    override fun k(position: Int, count: Int, sourceIndex: Int) {
        val model = third as TaggedHelper
        val changes = LinkedList<Any?>()
        for (offset in 0 until count) {
            val source = (first as List<*>)[sourceIndex + offset] as PairedList
            val children = source.second as List<*>
            val entry = ItemGroup(source.first as DiffItem, children)
            val items = model.secondary as ArrayList<Any?>
            val target = position + offset
            items.add(target, entry)
            val section = TaggedHelper.countRowsBefore(model, target)
            changes.add(uj.i_2(target, 0, section, children.size + 1))
        }
        (second as ItemChangeListener).onInserted(true, changes)
    }

    /**
     * Kind 26: only calls whose method type is neither UNARY nor SERVER_STREAMING post z30.p_2 to
     * the executor; for those two types nothing happens here.
     */
    override fun l() {
        val call = third as z30.q_2
        val methodType = call.d.c as y30.z0_2
        if (methodType != y30.z0_2.UNARY && methodType != y30.z0_2.SERVER_STREAMING) {
            h40.b_2.c()
            h40.b_2.a()
            h40.b_2.b()
            call.e.execute(z30.p_2(this))
        }
    }

    /**
     * Kind 26: the message producer is handed on to the call's executor.
     */
    override fun m(producer: l8.h_2) {
        val call = third as z30.q_2
        h40.b_2.c()
        h40.b_2.a()
        h40.b_2.b()
        call.e.execute(z30.n_2(this, producer))
    }

    /**
     * The cancellation listener is added before the completer is stored in the DelayedTask, and
     * the returned string is the label CallbackToFutureAdapter shows for the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        completer.addCancellationListener(a40.b_2(this, 22), we.b_2.h())
        (third as DelayedTask).pending.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    @Throws(IOException::class)
    override fun o(): ImageHeaderParser.ImageType {
        return g9.c_2.w(second as List<*>, y8.b_2.c(first as ByteBuffer))
    }

    /**
     * Drops this request's key from the pending map under the map's own lock, then cancels the
     * timeout without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        val pendingRequests = first as db.b_2
        val key = second as String?
        val timeout = third as ScheduledFuture<*>
        synchronized(pendingRequests.a) {
            pendingRequests.a.remove(key)
        }
        timeout.cancel(false)
    }

    /**
     * Kind 27: every bind method ends here, and mergeAll reads this list.
     */
    fun add(observable: d50.m_2<*>) {
        (first as ArrayList<Any?>).add(observable)
    }

    /**
     * Wraps the observable in the q50.e0_2 step with a MappedEventFunction carrying this, type and
     * mapper, the same step with 3 that the other binds use.
     */
    fun bind(observable: d50.m_2<*>, type: Enum<*>, mapper: Function<*, *>) {
        val eventFunction = MappedEventFunction(this, type, mapper, 25)
        add(e0.d_2.C(q50.e0_2(observable, eventFunction, 3)))
    }

    /**
     * Selections pass through q50.o_2 with the scheduler c60.e_2.b and are observed on third's
     * config before bindEvent turns them into events.
     */
    fun bindThrottled(view: SelectableView, type: Enum<*>) {
        val subject = view.selections()
        val unit = TimeUnit.MILLISECONDS
        val scheduler = c60.e_2.b
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        bindEvent(e0.d_2.C(q50.o_2(subject, scheduler)).s((third as BaseConnectionManager).config), type)
    }

    /**
     * Clicks become events of type through EventFunction variant 4.
     */
    fun bindClicks(view: ClickableView, type: Enum<*>) {
        val subject = view.clicks()
        val eventFunction = EventFunction(this, type, 4)
        add(e0.d_2.C(q50.e0_2(subject, eventFunction, 3)))
    }

    /**
     * The action runs for each click through q50.t_2 before the click becomes an event; the error
     * and complete hooks are i50.f_2's d and c.
     */
    fun bindClicksWithAction(view: ClickableView, type: Enum<*>, action: Runnable) {
        val subject = view.clicks()
        val onNext = RunnableConsumer(action)
        val onError = i50.f_2.d
        val onComplete = i50.f_2.c
        val observable = e0.d_2.C(q50.t_2(subject, onNext, onError, onComplete))
        val eventFunction = EventFunction(this, type, 1)
        add(e0.d_2.C(q50.e0_2(observable, eventFunction, 3)))
    }

    /**
     * Like bindThrottled, but ValueEventFunction variant 10 carries the index.
     */
    fun bindSelection(view: IndexedView, index: Int?) {
        val subject = view.itemSelections
        val unit = TimeUnit.MILLISECONDS
        val scheduler = c60.e_2.b
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val observable = e0.d_2.C(q50.o_2(subject, scheduler)).s((third as BaseConnectionManager).config)
        val eventFunction = ValueEventFunction(10, this, index)
        add(e0.d_2.C(q50.e0_2(observable, eventFunction, 3)))
    }

    /**
     * Changes go through ValueEventFunction variant 11 with the field key, with no debounce.
     */
    fun bindChanges(view: InputView, field: FieldKey) {
        val changes = view.changes
        val eventFunction = ValueEventFunction(11, this, field)
        add(e0.d_2.C(q50.e0_2(changes, eventFunction, 3)))
    }

    /**
     * The relay, source and dispatcher overloads below all reach this plain binding.
     */
    fun bindEvent(observable: d50.m_2<*>, type: Enum<*>) {
        val eventFunction = EventFunction(this, type, 2)
        add(e0.d_2.C(q50.e0_2(observable, eventFunction, 3)))
    }

    /**
     * Text changes pass through g with 300 ms and are observed on third's config.
     */
    fun bindTextChanges(view: InputView, type: Enum<*>) {
        val observable = view.textChanges.g(300L, TimeUnit.MILLISECONDS).s((third as BaseConnectionManager).config)
        val eventFunction = EventFunction(this, type, 0)
        add(e0.d_2.C(q50.e0_2(observable, eventFunction, 3)))
    }

    /**
     * Merges the observables collected in first and applies i50.f_2.a; build wraps the result as a
     * Flow.
     */
    fun mergeAll(): d50.m_2<*> {
        return d50.m_2.o(first as ArrayList<Any?>).l(i50.f_2.a)
    }

    // Kind 27 under the names the screens' createPipeline callers use (ScreenPresenter,
    // AccountSettingsPresenter): a binder's events come from its relay.
    fun onClick(view: RelayProvider, type: Enum<*>) {
        // A relay's items go straight to bindEvent with no debounce or mapping.
        bindEvent(d50.m_2.wrap(view.relay()), type)
    }

    fun onChange(view: RelayProvider, type: Enum<*>) {
        bindEvent(d50.m_2.wrap(view.relay()), type)
    }

    // The callback sees each change before it is emitted as an event.
    fun onChange(view: RelayProvider, type: Enum<*>, callback: io.reactivex.rxjava3.functions.Consumer<Any>) {
        // The outer wrap turns the doOnNext result back into the type bindEvent takes.
        bindEvent(d50.m_2.wrap(d50.m_2.wrap(view.relay()).doOnNext(callback)), type)
    }

    fun onTextChange(view: RelayProvider, type: Enum<*>, callback: io.reactivex.rxjava3.functions.Consumer<Any>) {
        onChange(view, type, callback)
    }

    // Query edits settle for 300 ms and are observed on the presenter's scheduler, as in bindTextChanges.
    fun onQueryChange(view: RelayProvider, type: Enum<*>) {
        // Example: three edits 100 ms apart give one event, carrying the third edit, 300 ms after
        // it.
        val changes = d50.m_2.wrap(view.relay()).debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn((third as BaseConnectionManager).config)
        bindEvent(d50.m_2.wrap(changes), type)
    }

    // The same steps over a field binder's edits (ScreenPresenter's text inputs are IntegerBinders).
    fun onChange(view: SecondaryRelayProvider, type: Enum<*>) {
        // Each edit arrives as its text through edits.
        bindEvent(edits(view), type)
    }

    fun onTextChange(view: SecondaryRelayProvider, type: Enum<*>, callback: io.reactivex.rxjava3.functions.Consumer<Any>) {
        bindEvent(d50.m_2.wrap(edits(view).doOnNext(callback)), type)
    }

    // A field binder's edits as the presenters read them, the text: FieldsPresenter's relay carries
    // each edit as an Optional of it (ActionConsumer 17); an empty one is read as no text ("", assumed).
    private fun edits(view: SecondaryRelayProvider): d50.m_2<Any> =
        d50.m_2.wrap(d50.m_2.wrap<Any>(view.secondaryRelay()).map { if (it is java.util.Optional<*>) (it as java.util.Optional<Any>).orElse("") else it })

    // The same under onChange, for a field binder (AccountSettingsPresenter's text fields are
    // IntegerBinders): the callback sees each edit before it is emitted as an event.
    fun onChange(view: SecondaryRelayProvider, type: Enum<*>, callback: io.reactivex.rxjava3.functions.Consumer<Any>) {
        onTextChange(view, type, callback)
    }

    // The same with a java.util.function.Consumer (VerificationPresenter's code field callback).
    fun onChange(view: SecondaryRelayProvider, type: Enum<*>, callback: Consumer<Any>) {
        // Wraps the java.util.function.Consumer so each edit reaches it through accept.
        onTextChange(view, type, io.reactivex.rxjava3.functions.Consumer<Any> { callback.accept(it) })
    }

    // A field binder's edits as its text (PhoneSearchFragment's query: a String).
    fun onQueryChange(view: SecondaryRelayProvider, type: Enum<*>) {
        val changes = edits(view).debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn((third as BaseConnectionManager).config)
        bindEvent(d50.m_2.wrap(changes), type)
    }

    fun onEmit(source: io.reactivex.rxjava3.core.ObservableSource<*>, type: Enum<*>, mapper: Function<*, *>) {
        // bind adds the mapper step before the item becomes an event.
        bind(d50.m_2.wrap(source), type, mapper)
    }

    fun onResult(source: io.reactivex.rxjava3.core.ObservableSource<*>, type: Enum<*>, mapper: Function<*, *>) {
        onEmit(source, type, mapper)
    }

    // Kind 27 under the names its other Java callers use (CardFormPresenter, CreditInfoPresenter,
    // OrderDetailPresenter, OrderDetailsPresenter, PaymentFormReducer, ActionScreen, PreorderPresenter,
    // WorkingRadiusPresenter, RegistrationPresenter, ...). A field binder (SecondaryRelayProvider: the
    // FieldsPresenter and ListenerPresenter binders) gives its edits or toggles on secondaryRelay(), a
    // FieldsPresenter its focus changes on dataSubject.
    fun bindClick(view: RelayProvider, type: Enum<*>) {
        // This and the aliases below it bind the relay's items as events of type exactly as
        // onClick does.
        onClick(view, type)
    }

    fun bindAction(view: RelayProvider, type: Enum<*>) {
        onClick(view, type)
    }

    // The same under bindEvent (ComposePresenter's send button, a SimpleBinder).
    fun bindEvent(view: RelayProvider, type: Enum<*>) {
        onClick(view, type)
    }

    // The same under bind (OrderPresenter, InstantBookingScreen, PaymentPresenter, ... bind a
    // button binder's clicks so).
    fun bind(view: RelayProvider, type: Enum<*>) {
        onClick(view, type)
    }

    fun addBinder(view: RelayProvider, type: Enum<*>) {
        onClick(view, type)
    }

    fun addEvent(view: RelayProvider, type: Enum<*>) {
        onClick(view, type)
    }

    // A toggle's changes as their readers take them, the value itself (OrderDetailsViewModel,
    // PaymentSummaryController and SideMenuPresenter read a Boolean): a ListenerPresenter's relay
    // carries each as an Optional of it (app.driver.ui4.ActionConsumer 19); an empty one is no value.
    fun bindToggle(view: SecondaryRelayProvider, type: Enum<*>) {
        // Example: Optional.of(true) passes as true, Optional.empty() is dropped, and a value that
        // is not an Optional passes unchanged.
        bindEvent(d50.m_2.wrap(d50.m_2.wrap<Any>(view.secondaryRelay())
            .filter { it !is java.util.Optional<*> || it.isPresent }
            .map { if (it is java.util.Optional<*>) it.get() else it }), type)
    }

    // bindAction over a toggle binder (MenuPresenter's badge, a Binder2): its toggles, as bindToggle.
    fun bindAction(view: SecondaryRelayProvider, type: Enum<*>) {
        bindToggle(view, type)
    }

    // bind over any source (MenuPresenter binds its icon lists' relays, subjects.Dispatcher): as onEmit.
    fun bind(source: io.reactivex.rxjava3.core.ObservableSource<*>, type: Enum<*>, mapper: Function<*, *>) {
        onEmit(source, type, mapper)
    }

    // A field binder's edits as text (the address picker's field: HintsPresenter reads the payload as a String).
    fun bindValue(view: SecondaryRelayProvider, type: Enum<*>) {
        bindEvent(edits(view), type)
    }

    fun onTextInput(view: SecondaryRelayProvider, type: Enum<*>) {
        bindEvent(edits(view), type)
    }

    fun bindFocus(view: FieldsPresenter, type: Enum<*>) {
        // Focus changes on the presenter's dataSubject become events of type.
        bindEvent(d50.m_2.wrap(view.dataSubject), type)
    }

    // Each edit first runs the action (the screens clear the field's error with it).
    fun bindText(view: SecondaryRelayProvider, type: Enum<*>, action: Runnable) {
        // The action runs before each edit becomes an event.
        bindEvent(d50.m_2.wrap(edits(view).doOnNext(RunnableConsumer(action))), type)
    }

    fun onTextChanged(view: SecondaryRelayProvider, type: Enum<*>, action: Runnable) {
        bindText(view, type, action)
    }

    fun bindMapped(source: io.reactivex.rxjava3.core.ObservableSource<*>, type: Enum<*>, mapper: Function<*, *>) {
        onEmit(source, type, mapper)
    }

    fun addMapped(source: io.reactivex.rxjava3.core.ObservableSource<*>, type: Enum<*>, mapper: Function<*, *>) {
        onEmit(source, type, mapper)
    }

    fun addFlowFor(source: io.reactivex.rxjava3.core.ObservableSource<*>, type: Enum<*>, mapper: Function<*, *>) {
        onEmit(source, type, mapper)
    }

    fun bindDispatcher(source: io.reactivex.rxjava3.core.ObservableSource<*>, type: Enum<*>, mapper: Function<*, *>) {
        onEmit(source, type, mapper)
    }

    fun addDispatcher(source: io.reactivex.rxjava3.core.ObservableSource<*>, type: Enum<*>) {
        // Unlike the overloads with a mapper, each item becomes an event directly.
        bindEvent(d50.m_2.wrap(source), type)
    }

    fun addFlow(source: io.reactivex.rxjava3.core.ObservableSource<*>) {
        merge(source)
    }

    fun bindEvents(source: io.reactivex.rxjava3.core.ObservableSource<*>) {
        merge(source)
    }

    fun bindResults(source: io.reactivex.rxjava3.core.ObservableSource<*>) {
        merge(source)
    }

    fun bindDialogResults(source: io.reactivex.rxjava3.core.ObservableSource<*>) {
        merge(source)
    }

    // createEvent under the name the value mappers use (app.connection.ValueMapper, OptionalEnumMapper).
    fun handle(type: Enum<*>, value: Any?): ScreenEvent = createEvent(type, value)

    /**
     * The source goes into the list as it is, so its items reach build's flow unchanged, without
     * createEvent or an event function.
     */
    fun merge(source: io.reactivex.rxjava3.core.ObservableSource<*>) {
        add(d50.m_2.wrap(source))
    }

    /**
     * Passing a Flow to merge requires Flow to be an ObservableSource.
     */
    fun add(source: Flow<*>) {
        merge(source)
    }

    /**
     * The flow merges the observables collected in first.
     */
    fun build(): Flow<Any?> = Flow.from(mergeAll() as io.reactivex.rxjava3.core.ObservableSource<Any?>)

    fun buildTransportContext(): ia.i_2 {
        // Collects the name of each missing required value so one exception lists them all; with
        // neither set the message reads "Missing required properties: backendName priority".
        // Extras in second may stay null.
        var missing = if (first as String? == null) {
            " backendName"
        } else {
            ""
        }
        if (third as com.google.android.datatransport.Priority? == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return ia.i_2(first as String?, second as ByteArray?, third as com.google.android.datatransport.Priority?)
    }

    /**
     * Builds je.e_2 from what the provider in first yields and the context reached through third's
     * b.
     */
    override fun zza(): Any {
        val settings = (first as ke.c_2).zza()
        val clock = (second as ke.c_2).zza() as je.c_2
        val context = ((third as i50.a_2).b as c00.b_2).b
        return je.e_2(settings as je.h_2, context)
    }
}
