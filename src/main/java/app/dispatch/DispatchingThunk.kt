/*
 * Packs many unrelated deferred actions into one function object: a DispatchingThunk holds an
 * untyped target and an integer kind, and invoke casts the target to the type that kind expects
 * and runs that branch. Branches range from building database helpers, serial descriptors and
 * services to flushing observer changes and parsing a Base64 payment value. No branch shares state
 * with another; each reads only its own target, so one thunk can be invoked repeatedly and its
 * result depends on the target's state at call time.
 */
package app.dispatch

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.g1_2
import androidx.lifecycle.g_2
import androidx.lifecycle.ViewModelStoreOwner

import actions.DescriptorAction

import app.listeners.OfferDetailsState as DispatcherStatus
import app.listeners.OfferDetailsViews as ScrollingPanel
import app.model.DbHelperImpl
import app.model.DbOpenHelper

import app.stickyheader.StickyHeaderDecoration as BindingState

import app.booking3.OfferBooking

import builders.DescriptorBuilders

import bundles.Bundles

import callbacks.IndexedCallback

import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.v_2
import com.movi.taxi.partner.R
import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout
import com.lanviren.taxi.driver.DriverLauncherActivity

import contexts.ContextHolder

import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import descriptors.PolymorphicKinds
import descriptors.StructureKinds

import errors.CodedException

import failures.Failures

import geometry.PackedPoint

import hosts.ActivityHost

import com.google.android.material.textfield.TextInputEditText as FormEditText

import java.io.File

import kotlin.collections.r0_2

import layers.LayerConfig
import layers.LayerLocals
import layers.LayerNode
import layers.LayerParams

import locals.LocalLookup

import navigation.HostNavigator

import observers.ObservedScopeMap
import observers.StateObserver

import outcome.Outcome

import payments.HashedIntentParser

import persistence.SavedValue
import persistence.StateSaver

import pointer.PointerTracker

import providers.ValueProvider

import results.PendingResult
import results.Results

import camera.view.BaseCameraFragment as ScanHost

import screens.ScreenState

import serialization.DescriptorUtils
import serialization.UnitTypeSerializer

import serializers.PolymorphicTypeSerializer

import services.ContextService

import settings.SettingsHolder

import sources.DataSource

import app.screen2.BaseScreenFragment as StyleHost

import wrappers.Wrappers

/**
 * Runs one of several deferred actions on [target], selected by [kind].
 */
class DispatchingThunk(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * The kind must match the target's runtime type, since a mismatch fails the cast with
     * ClassCastException. Kinds outside 0 to 28 fall to the last branch, which only marks the
     * target as needing a rebind. Branches run purely for side effects return Unit, so every path
     * yields a value.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as PrefsStore).context.getSharedPreferences("stripe_shared_prefs", 0)
            1 -> (target as ValueProvider).provide()
            2 -> {
                (target as g_2).m = null
                Unit
            }
            3 -> g1_2.g(target as ViewModelStoreOwner)
            4 -> {
                // The locator is called only when the packed point is both set and valid;
                // otherwise the branch returns null without touching the locator.
                val b = target as PointerTracker
                val position = b.position
                // 9205357640488583168L marks an unset position
                if ((position.value as PackedPoint).packed != 9205357640488583168L
                    && !PackedPoint.isInvalid((position.value as PackedPoint).packed)
                ) b.locator.locate((position.value as PackedPoint).packed) else null
            }
            5 -> {
                val options = (target as OfferBooking).options
                // Null options count as false, so the result is true only when options exist and
                // the flag is set.
                options != null && options.showDropoffForInstantOffers
            }
            6 -> Wrappers.wrap((target as DataSource).read())
            7 -> ContextService((target as ContextHolder).context)
            8 -> {
                val b = target as DbHelperImpl
                val name = b.name
                val helper: SQLiteOpenHelper
                // The no-backup directory is used only when a name exists and the flag is on;
                // otherwise the raw name, possibly null, goes straight to the helper.
                if (name != null && b.useNoBackupDirectory) {
                    val file = File(b.context.noBackupFilesDir, name)
                    helper = DbOpenHelper(b.context, file.absolutePath, IndexedCallback(29), b.callback, b.allowDataLoss)
                } else {
                    helper = DbOpenHelper(b.context, b.name, IndexedCallback(29), b.callback, b.allowDataLoss)
                }
                // Write-ahead logging is applied after construction, from the target's flag, to
                // whichever helper was built.
                helper.setWriteAheadLoggingEnabled(b.writeAheadLoggingEnabled)
                helper
            }
            9 -> {
                val b = target as ScrollingPanel
                // No scroll happens while the panel is hiding.
                if (b.state != DispatcherStatus.HIDING) b.scrollView.fullScroll(130)
                Unit
            }
            10 -> {
                val b = target as LayerNode
                // Params are rebuilt from the looked-up config, or cleared to null when none is
                // found, so config and params stay in step.
                val config = LocalLookup.current(b, LayerLocals.CONFIG) as LayerConfig?
                b.config = config
                b.params = if (config != null) {
                    LayerParams(config.context, config.metrics, config.extent, config.layout)
                } else {
                    null
                }
                Unit
            }
            11 -> Results.unwrap((target as PendingResult).resolve()) as ScreenState?
            12 -> {
                val b = target as SavedValue
                val owner = b.owner
                // A null value throws before the owner is touched, so save never receives null.
                val value = b.value ?: throw IllegalArgumentException("Value should be initialized")
                owner.save(b, value)
            }
            13 -> {
                val b = target as StateSaver
                r0_2.d<Any?, Any?>()
                // The registry fills an initially empty bundle; a bundle that stays empty is
                // returned as null rather than as an empty bundle.
                val bundle = Bundles.of(*arrayOf<Pair<String, Any?>>())
                b.registry.saveInto(bundle)
                if (!bundle.isEmpty) bundle else null
            }
            14 -> (target as SettingsHolder).value
            15 -> {
                val b = target as PolymorphicTypeSerializer
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, arrayOf<SerialDescriptor>(), DescriptorAction(b, 16)
                )
                // The open polymorphic descriptor is wrapped together with the serializer's base
                // class.
                ContextualDescriptor(descriptor, b.baseClass)
            }
            16 -> HostNavigator((target as v_2).c as ActivityHost)
            17 -> {
                val b: Context = target as ScanHost
                PrefsStore(b.applicationContext)
            }
            18 -> {
                val b = target as StateObserver
                // The outer loop repeats while drainChanges reports more work, so changes queued
                // during callbacks get another pass.
                do {
                    synchronized(b.lock) {
                        // The isNotifying flag, checked under the lock, stops a nested call from
                        // starting a second notification pass; such a call skips straight to
                        // drainChanges.
                        if (!b.isNotifying) {
                            b.isNotifying = true
                            try {
                                val scopeMaps = b.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Metadata holds one long per group of eight slots; lastGroup
                                    // is the index of the final group, and a negative value means
                                    // there is nothing to scan.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // skip groups with no occupied slot
                                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                // For any group before lastGroup this gives 8; at
                                                // lastGroup the difference is 0, its bitwise
                                                // complement is -1, and -1 ushr 31 is 1, giving 7,
                                                // which also ends the scan below.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A byte with its high bit clear marks an occupied
                                                    // slot; its element sits at group * 8 + slot, so
                                                    // group 2, slot 3 is index 19.
                                                    if ((slots and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    // Shifts the next slot's byte into the low eight
                                                    // bits.
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The scope map's invalidated set is emptied after its
                                    // callbacks, so the same entries are not reported again on the
                                    // next pass.
                                    invalidated.clear()
                                }
                            } finally {
                                // Resetting in finally means a throwing callback does not leave
                                // later notifications blocked.
                                b.isNotifying = false
                            }
                        }
                    }
                } while (b.drainChanges())
                Unit
            }
            19 -> {
                var parent: ViewParent? = (target as FormEditText).parent
                // Walks up the ancestors to the first TextInputLayout; the field must sit inside
                // one, because reaching a null parent makes the !! throw.
                while (parent !is TextInputLayout) {
                    parent = parent!!.parent
                }
                parent
            }
            20 -> {
                val b = target as BuiltDescriptor
                DescriptorUtils.combine(b, b.elements)
            }
            21 -> {
                val b = target as HashedIntentParser
                val bytes: ByteArray
                try {
                    // A decode failure returns from invoke at once with a not-Base64 failure, so
                    // the format check below is never reached.
                    bytes = Base64.decode(b.hashedValue, 0)
                } catch (e: IllegalArgumentException) {
                    val error = IllegalArgumentException(
                        "Invalid hashed value! Please provided a hashed payment intent in the correct format!", e
                    )
                    return Outcome(Failures.of(CodedException("invalidHashedValueNotBase64", error)))
                }
                // The decoded text must split on colons into exactly two parts: "a:b" gives
                // Pair(a, b), while "a:b:c" (three parts) or text with no colon (one part) yields
                // the incorrect-format failure.
                val parts = String(bytes, Charsets.UTF_8).split(":")
                if (parts.size != 2) {
                    val error = IllegalArgumentException(
                        "Invalid hashed value! Please provided a hashed payment intent in the correct format!"
                    )
                    Outcome(Failures.of(CodedException("invalidHashedValueIncorrectFormat", error)))
                } else {
                    Outcome(Pair(parts[0], parts[1]))
                }
            }
            22 -> (target as StyleHost).createStyleSource()
            23 -> {
                (target as Runnable).run()
                Unit
            }
            24 -> {
                val b: View = target as MessageBottomBarLayout
                // A missing view yields null, while a view of another type fails the cast.
                b.findViewById<View>(R.id.message_bar_text) as AppCompatTextView?
            }
            25 -> {
                val b = target as UnitTypeSerializer
                // Builds an object-kind descriptor with no element descriptors.
                DescriptorBuilders.build("kotlin.Unit", StructureKinds.OBJECT, arrayOf<SerialDescriptor>(), DescriptorAction(b, 27))
            }
            // Each call returns a fresh iterator, so repeated invocations restart from the first
            // element.
            26 -> (target as Array<Any?>).iterator()
            27 -> (target as Iterable<*>).iterator()
            28 -> DriverLauncherActivity.callSuperBackPressed(target as DriverLauncherActivity)
            else -> {
                (target as BindingState).needsRebind = true
                Unit
            }
        }
    }
}
