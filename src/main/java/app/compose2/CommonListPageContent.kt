/*
 * Builds the list page by making Compose composer calls directly. CommonListPageContent is a
 * composable lambda object, and its kind picks one of two steps. Kind 0 hands a kind-1 copy,
 * passed through LambdaHolders.remember under a fixed key, to ScreenSurface. Kind 1 emits one
 * outer node holding an inner progress box, spacers, a back button, the title, an optional
 * description, the item list and a bottom spacer. Node starts, setters and endNode calls must stay
 * paired and in this order, because the composer matches them by position on recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class) // compoundKeyHash

package app.compose2

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.a_2
import androidx.datastore.preferences.protobuf.k1_2
import androidx.compose.foundation.layout.Arrangement as Arrangements
import layout.BoxPolicies
import boxes.ColumnPolicies
import androidx.compose.ui.layout.MeasurePolicy as ColumnPolicy
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import callbacks.ItemCallback
import app.ui.compose.ObjectBuilder
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.Composer.Companion as ComposeMarkers
import kotlin.Any
import kotlin.Any as EmptyValue
import androidx.compose.runtime.CompositionLocalMap as LocalValues
import runtime.ComposeOps as NodeUpdater
import runtime.shouldExecute
import exec.DispatcherStatus
import nodeutil.NodeHelpers as FieldFormatter
import images.ButtonConfig
import lambdas.ComposableLambdas as LambdaHolders
import androidx.compose.ui.layout.MeasurePolicy as MeasureRule
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.ui.Modifier as UiModifier
import node.NodeSetters as NodeOps
import app.driver.core.EmptyImageSource as AndroidResourceImageData
import spacer.Spacers
import surfaces.ScreenSurface
import labels.Label as DrawableUtils
import theme.Dimens
import theme.TextStyles
import androidx.compose.ui.text.TextStyle as TextAppearance
import app.ui3.ClickableButton
import app.ui3.SectionKt

// kind 0 wraps the page in the screen surface, any other kind draws the page body
class CommonListPageContent(
    val state: CommonListState,
    val onBackClick: Function1<Any?, Unit>,
    val descriptionSpacing: Long,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * p0 must be the Composer and p1 an Int of change flags. Any other types throw
     * ClassCastException, and every path returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer: ComposeContext = p0 as ComposeContext
                val i: Int = p1 as Int

                // The group runs only when shouldExecute allows it. For i = 2 the arguments are 0
                // and false; for i = 3 they are 1 and true; otherwise the else branch skips the
                // group.
                if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                    // The kind-1 copy carries the same state, callback and spacing, and the
                    // remember call always passes the same constant key.
                    ScreenSurface.render(
                        LambdaHolders.remember(
                            -183971624,
                            CommonListPageContent(
                                state,
                                onBackClick,
                                descriptionSpacing,
                                1
                            ),
                            composer
                        ),
                        composer
                    )
                } else {
                    // This skips the group's content, and invoke still returns Unit below.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer: ComposeContext = p0 as ComposeContext
                val i: Int = p1 as Int

                if (composer.shouldExecute(i and 1, (i and 3) != 2)) {
                    val boxScope: FillElement = c_2.c
                    val contentAlignment: VerticalArrangement = Arrangements.Top
                    val measurePolicy: ColumnPolicy = ColumnPolicies.create(composer)
                    // The key hash and the locals are read before startReusableNode, so they
                    // describe the outer node's position. They are read again later for the inner
                    // box.
                    var currentCompositeKeyHash: Int = composer.compoundKeyHash.hashCode()
                    var composition: LocalValues = composer.currentCompositionLocalMap
                    // The outer modifier is resolved before the node starts, because its setter
                    // needs it once the node exists.
                    val modifier: UiModifier = k1_2.s(boxScope, composer)

                    val factory: Function0<*> = NodeOps.CONSTRUCTOR

                    // This opens the outer node. Everything emitted until the final endNode
                    // becomes its child.
                    composer.startReusableNode()

                    // On first composition a new node is built with NodeOps.CONSTRUCTOR; on later
                    // passes useNode reuses the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasure: Function2<*, *, Unit> = NodeOps.SET_MEASURE_POLICY
                    // Each setValue call pairs a value with a NodeOps setter. The outer node gets
                    // its measure policy, then its locals, then its key hash and then its
                    // modifier.
                    NodeUpdater.setValue(
                        measurePolicy,
                        setMeasure,
                        composer
                    )

                    val setLocals: Function2<*, *, Unit> = NodeOps.SET_LOCALS
                    NodeUpdater.setValue(
                        composition,
                        setLocals,
                        composer
                    )

                    val function: Function2<*, *, Unit> = NodeOps.SET_KEY_HASH

                    // The key hash setter runs only when inserting or when the remembered value
                    // differs from the current hash. For example, a reused node whose stored hash
                    // still equals currentCompositeKeyHash skips applyKeyHash.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        FieldFormatter.applyKeyHash(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            function
                        )
                    }
                    val setModifier: Function2<*, *, Unit> = NodeOps.SET_MODIFIER
                    NodeUpdater.setValue(modifier, setModifier, composer)
                    // The inner box height comes from Dimens.progressHeight. The spacer after the
                    // box is shortened by the same amount, so box and spacer together span
                    // headerSpacing (say 4 plus 20 when headerSpacing is 24).
                    val fillWidth: FillElement = c_2.a
                    val progressHeight: Float = Dimens.progressHeight
                    val boxModifier: UiModifier = c_2.b(fillWidth, progressHeight)

                    val columnMeasurePolicy: MeasureRule = BoxPolicies.create(Alignments.TopStart, false)

                    // These are read again because the composer is now one node deeper.
                    currentCompositeKeyHash = composer.compoundKeyHash.hashCode()
                    composition = composer.currentCompositionLocalMap
                    val textUiNodeFactory: UiModifier = k1_2.s(boxModifier, composer)
                    // This opens the inner box, which reuses the same factory and the same setters
                    // as the outer node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.setValue(
                        columnMeasurePolicy,
                        setMeasure,
                        composer
                    )

                    NodeUpdater.setValue(
                        composition,
                        setLocals,
                        composer
                    )
                    // The inner node's key hash follows the same rule as the outer one.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        FieldFormatter.applyKeyHash(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            function
                        )
                    }
                    NodeUpdater.setValue(
                        textUiNodeFactory,
                        setModifier,
                        composer
                    )

                    val toolbar: CommonListState = state
                    // The animated section is the inner box's only child. The endNode right after
                    // it closes the box, so the following children attach to the outer node.
                    SectionKt.AnimatedSection(toolbar.toolbarProgressVisible, null, composer, 0)
                    composer.endNode()

                    val headerSpacing: Float = Dimens.headerSpacing
                    val emptyModifier: EmptyModifier = EmptyModifier
                    Spacers.add(
                        c_2.b(emptyModifier, headerSpacing - progressHeight),
                        composer
                    )

                    val backButtonIcon: ButtonConfig = toolbar.backButtonIcon
                    // backButtonIcon must be an AndroidResourceImageData; any other ButtonConfig
                    // throws ClassCastException here.
                    val backIconRes: Int = (backButtonIcon as AndroidResourceImageData).value
                    val bottomSpacing: Float = Dimens.bottomSpacing
                    val smallSpacing: Float = Dimens.smallSpacing
                    val backButtonModifier: UiModifier = a_2.a(
                        b_2.d(emptyModifier, smallSpacing, 10),
                        "backButton"
                    )
                    // The back button's visibility flag comes straight from backButtonEnabled.
                    val visible: Boolean = toolbar.backButtonEnabled
                    val contentDescription: String? = toolbar.backButtonContentDescription

                    val onBackClick: Function1<Any?, Unit> = onBackClick
                    // The click wrapper is kept in a remembered slot. It is rebuilt only when
                    // onBackClick changes or the slot still holds Empty, so an unchanged callback
                    // keeps the same ObjectBuilder instance.
                    val changed: Boolean = composer.changed(onBackClick)
                    var tint: Any? = composer.rememberedValue()
                    val empty: EmptyValue = ComposeMarkers.Empty

                    if (changed || tint === empty) {
                        tint = ObjectBuilder(onBackClick, 1)
                        composer.updateRememberedValue(tint)
                    }

                    // The unchecked cast relies on ObjectBuilder being callable as a no-argument
                    // function.
                    @Suppress("UNCHECKED_CAST")
                    ClickableButton(
                        backIconRes,
                        backButtonModifier,
                        visible,
                        contentDescription,
                        tint as Function0<Unit>,
                        composer,
                        0,
                        24
                    )

                    Spacers.add(
                        c_2.b(emptyModifier, headerSpacing),
                        composer
                    )

                    // The title is always shown, with TextStyles.title, and its text modifier is
                    // labelled with the string "title".
                    val title: String = toolbar.title
                    val titleStyle: TextAppearance = TextStyles.title

                    val textModifier: UiModifier = a_2.a(
                        b_2.c(),
                        "title"
                    )
                    DrawableUtils.show(
                        title,
                        textModifier,
                        false,
                        0L,
                        titleStyle,
                        0,
                        0,
                        composer,
                        0,
                        236
                    )

                    // The two branches open replace groups with different keys, so when a
                    // description appears or disappears the composer swaps the group instead of
                    // reusing mismatched slots. Both branches close at the shared endReplaceGroup.
                    if (toolbar.description != null) {

                        composer.startReplaceGroup(865347589)
                        Spacers.add(
                            c_2.b(emptyModifier, smallSpacing),
                            composer
                        )
                        val description: String = toolbar.description
                        val descriptionStyle: TextAppearance = TextStyles.description

                        // Here the caller's descriptionSpacing fills the Long slot where the title
                        // passes 0L.
                        DrawableUtils.show(
                            description,
                            a_2.a(
                                b_2.c(),
                                "description"
                            ),
                            false,
                            descriptionSpacing,
                            descriptionStyle,
                            0,
                            0,
                            composer,
                            0,
                            228
                        )
                    } else {
                        composer.startReplaceGroup(861784852)
                    }

                    composer.endReplaceGroup()
                    val items: ArrayList<CommonListItemState> = toolbar.items
                    // The check is on onBackClick because ItemCallback wraps that callback. A
                    // change to items alone does not rebuild the wrapper.
                    val itemsChanged: Boolean = composer.changed(onBackClick)

                    // This remembered slot is separate from the back-click slot because slots are
                    // consumed in call order.
                    var itemClick: Any? = composer.rememberedValue()

                    if (itemsChanged || itemClick === empty) {
                        itemClick = ItemCallback(onBackClick, 3)
                        composer.updateRememberedValue(itemClick)
                    }

                    // Each row click is handed to ItemCallback, which carries the same onBackClick
                    // used by the back button.
                    @Suppress("UNCHECKED_CAST")
                    DispatcherStatus.renderList(
                        items,
                        itemClick as Function1<CommonListItemState, Unit>,
                        composer,
                        0
                    )
                    Spacers.add(
                        c_2.b(emptyModifier, bottomSpacing),
                        composer
                    )

                    // This closes the outer node opened at the start of kind 1.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
