/*
 * One two-argument lambda whose behavior is fixed by the constructor used. Kind 0 composes the
 * button icon: a centered box sized with iconSize that holds the resource's painter, tagged by a
 * remembered ConfigLambda and given the text. Kind 1 fits a view to window insets: its height
 * becomes res plus the bottom inset, and its left, right and bottom padding add the inset to the
 * stored base insets while the top padding is kept. invoke casts its arguments according to kind,
 * so callers pass (composer, flags) for kind 0 and (view, insets) for kind 1.
 */
package app.ui3

import android.view.View

import androidx.datastore.preferences.protobuf.k1_2

import app.imagehelper.ViewInsets

import com.google.android.gms.internal.measurement.e4_2

import androidx.core.graphics.Insets as InsetValues

import layout.BoxPolicies

import material.IconComponents

import node.NodeSetters

import nodeutil.NodeHelpers

import runtime.ComposeOps
import runtime.shouldExecute
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import androidx.compose.runtime.Composer as UiComposer

import semantics.Semantics

import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier.Companion as EmptyModifier

class StatefulLambda : Function2<Any?, Any?, Unit> {
    /**
     * Set only by the constructors, to 0 for the text form or 1 for the insets form; invoke treats
     * any nonzero value as kind 1.
     */
    val kind: Int
    /**
     * For kind 0, the resource passed to e4_2.w and to ConfigLambda; for kind 1, the height before
     * the bottom inset is added.
     */
    val res: Int

    // Button text for kind 0, base view paddings for kind 1
    val target: Any?

    constructor(res: Int, text: String?) {
        this.kind = 0
        this.res = res
        this.target = text
    }

    constructor(insets: ViewInsets, res: Int) {
        this.kind = 1
        this.target = insets
        this.res = res
    }

    override fun invoke(p0: Any?, p1: Any?) {
        when (this.kind) {
            0 ->
                return ButtonBody(
                    p0 as UiComposer,
                    p1 as Int
                )
            else ->
                return invoke(
                    p0 as View,
                    p1 as InsetValues
                )
        }
    }

    private operator fun invoke(
        view: View,
        windowInsets: InsetValues
    ) {
        val insets = target as ViewInsets
        val layoutParams = view.layoutParams
        // Worked example: res 120 and a bottom inset of 48 give height 168, and a base bottom
        // padding of 16 becomes 64. The layout params are assigned back so the view picks up the
        // new height.
        layoutParams.height = res + windowInsets.bottom
        view.layoutParams = layoutParams
        view.setPadding(
            insets.left + windowInsets.left,
            view.paddingTop,
            insets.right + windowInsets.right,
            insets.bottom + windowInsets.bottom
        )
    }

    @OptIn(androidx.compose.runtime.InternalComposeApi::class) // compoundKeyHash (Compose runtime 1.1.1)
    private fun ButtonBody(r: UiComposer, p2: Int) {
        // res and text come from fields, so only the flags in p2 decide whether this body is
        // skipped.
        val layoutResource = res
        val text = target as String?
        if (r.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
            val root = EmptyModifier
            val boxModifier = androidx.compose.foundation.layout.c_2.e(root, iconSize)
            val policy = BoxPolicies.create(Alignments.Center, false)
            val keyHash = r.compoundKeyHash.hashCode()
            val ko = r.currentCompositionLocalMap
            val modifier = k1_2.s(boxModifier, r)
            val f = NodeSetters.CONSTRUCTOR
            r.startReusableNode()
            if (r.inserting) {
                r.createNode(f)
            } else
                r.useNode()

            ComposeOps.setValue(policy, NodeSetters.SET_MEASURE_POLICY, r)
            ComposeOps.setValue(ko, NodeSetters.SET_LOCALS, r)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (r.inserting || r.rememberedValue() != keyHash) {
                NodeHelpers.applyKeyHash(keyHash, r, keyHash, setKeyHash)
            }
            ComposeOps.setValue(modifier, NodeSetters.SET_MODIFIER, r)
            val painter = e4_2.w(
                layoutResource,
                r
            )
            val modifier2 = androidx.compose.foundation.layout.c_2.e(root, paddingSize)
            // The semantics ConfigLambda is rebuilt only when the resource changes; with type 0 it
            // writes the resource under TestTags.KEY.
            val tag = r.changed(layoutResource)
            var value = r.rememberedValue()
            if (tag || value === ComposerDefaults.Empty) {
                value = ConfigLambda(layoutResource, 0)
                r.updateRememberedValue(value)
            }
            IconComponents.icon(
                painter,
                text,
                Semantics.withSemantics(modifier2, value as Function1<*, *>),
                0L, r, 0, 8
            )
            // Must pair with startReusableNode above; the icon is the box's only child.
            r.endNode()
        } else {
            r.skipToGroupEnd()
        }
        return

    }
}
