/*
 * Tracks which chips in a Material chip group are checked, and also works out nullability and
 * annotations of Kotlin types from Java type parameters. The constructor decides the role. The
 * no-argument one fills source with an id-to-chip map and state with a set of checked ids, which
 * the chip methods cast and share. The constructor taking a resolver context puts that context in
 * state for collectAnnotatedTypes. A method from the other role fails at its cast.
 */
package app.selection

import android.content.Context
import android.view.ViewGroup
import app.analytics2.ChipHost as ChipGroupHolder
import app.analytics2.MultiPurposeAdapter
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType as ApplicabilityType
import app.annotations.SuccessState
import com.google.android.material.chip.Chip as CheckableItem
import app.analytics2.ChipHost
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as TypeAnnotationPresence
import app.coroutines.tasks.DbCallback
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker as TypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor as JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.types.KotlinType as AnnotatedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType as UpperBound
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as BoundedTypeParameter
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe as QualifiedName
import app.nullability.BoundsComputation
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier as Nullability
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus as NullabilityResult
import app.nullability.TypeWithAnnotations
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext.INSTANCE as TypeUtils
import com.google.android.material.chip.ChipGroup
import com.google.android.material.chip.i

class ChipSelector {
    /**
     * Untyped because each constructor stores something different here: the id-to-chip map, the
     * chip host or the Context.
     */
    @JvmField
    val source: Any?

    @JvmField
    val state: Any?

    @JvmField
    var listener: Any? = null

    /**
     * Read only by getFirstCheckedId; while false, checkChip looks up key -1 instead of an earlier
     * chip.
     */
    @JvmField
    var singleSelection = false

    @JvmField
    var optionFlag = false

    constructor(
        host: ChipHost?,
        singleSelection: Boolean,
        containerContext: TypeAnnotationPresence,
        containerApplicabilityType: ApplicabilityType,
        optionFlag: Boolean,
    ) {
        this.source = host
        this.singleSelection = singleSelection
        this.state = containerContext
        this.listener = containerApplicabilityType
        this.optionFlag = optionFlag
    }

    /**
     * The only constructor that sets up chip tracking. listener stays null, so onCheckedChanged
     * returns at once.
     */
    constructor() {
        this.source = HashMap<Int, CheckableItem>()
        this.state = HashSet<Int>()
    }

    constructor(
        context: Context,
        name: String?,
        callback: DbCallback,
        singleSelection: Boolean,
        optionFlag: Boolean,
    ) {
        this.source = context
        this.state = name
        this.listener = callback
        this.singleSelection = singleSelection
        this.optionFlag = optionFlag
    }

    /**
     * Returns true only when the id is newly added; an id already checked returns false with no
     * change. In single-selection mode the chip stored under getFirstCheckedId is unchecked first,
     * with z false so the keep-one guard cannot block it. Example: {3} checked, checkChip(chip 5)
     * unchecks chip 3, leaves {5} and returns true.
     */
    fun checkChip(chip: CheckableItem): Boolean {
        val id = chip.getId()
        val selection = this.state as HashSet<Int>
        if (selection.contains(id)) return false
        val chip2 = (this.source as HashMap<Int, CheckableItem?>).get(getFirstCheckedId())
        if (chip2 != null) uncheckChip(chip2, false)
        val result = selection.add(id)
        if (!chip.isChecked()) chip.setChecked(true)
        return result
    }

    /**
     * Works only on a Java type parameter that has at least one non-default upper bound; any other
     * input gives null. The first non-default bound triggers a single decision over the whole
     * bound list and returns.
     */
    fun boundsNullability(typeParameter: TypeParameter): NullabilityResult? {
        if (typeParameter is JavaTypeParameter) {
            val upperBounds: List<UpperBound> = (typeParameter as BoundedTypeParameter).getUpperBounds()
            if (!upperBounds.isEmpty()) {
                for (bound in upperBounds) {
                    if (!KotlinBuiltIns.isDefaultBound(bound)) {
                        val withNullability = ArrayList<UpperBound>()
                        for (candidate in upperBounds) {
                            if (nullabilityOf(candidate) != null) withNullability.add(candidate)
                        }
                        // With NONE mode, BoundsComputation runs only on first access, which
                        // happens only when no bound has its own nullability.
                        val computedBounds = lazy(LazyThreadSafetyMode.NONE, BoundsComputation(upperBounds, this))
                        // Bounds with their own nullability win; otherwise fall back to the computed ones
                        val selectedBounds: List<UpperBound>
                        if (!withNullability.isEmpty()) {
                            val iterator = withNullability.iterator()
                            if (!iterator.hasNext()) {
                                return NullabilityResult(Nullability.FORCE_FLEXIBILITY, false)
                            }
                            iterator.next()
                            selectedBounds = upperBounds
                        } else {
                            if (computedBounds.value.isEmpty()) return null
                            val iterator = computedBounds.value.iterator()
                            if (!iterator.hasNext()) {
                                return NullabilityResult(Nullability.FORCE_FLEXIBILITY, true)
                            }
                            iterator.next()
                            selectedBounds = computedBounds.value
                        }
                        // Example: a lone bound String? has its own nullability, so the declared
                        // list is kept, every bound is nullable, and the result is NULLABLE with
                        // false.
                        val nullability =
                            if (selectedBounds.any { !TypeUtils.isNullableType(it) }) {
                                Nullability.NOT_NULL
                            } else {
                                Nullability.NULLABLE
                            }
                        // The second argument is true only when the computed list replaced the
                        // declared one, checked by reference identity.
                        return NullabilityResult(nullability, selectedBounds !== upperBounds)
                    }
                }
            }
        }
        return null
    }

    /**
     * Ids come back in child order, not set order. Non-chip children are skipped, as are checked
     * ids with no child chip in this group.
     */
    fun collectCheckedIds(chipGroup: ViewGroup): ArrayList<Int?> {
        val checked = HashSet<Int?>(this.state as HashSet<Int?>)
        val ids = ArrayList<Int?>()
        var i = 0
        while (i < chipGroup.getChildCount()) {
            val child = chipGroup.getChildAt(i)
            if (child is CheckableItem && checked.contains(child.getId())) {
                ids.add(child.getId())
            }
            i++
        }
        return ids
    }

    /**
     * Returns -1 when single selection is off or nothing is checked. Otherwise it returns the
     * first id in HashSet iteration order.
     */
    fun getFirstCheckedId(): Int {
        val selection = this.state as HashSet<Int>
        if (!this.singleSelection || selection.isEmpty()) return -1
        return selection.iterator().next()
    }

    /**
     * Returns at once while listener is null; otherwise listener must be a chip holder whose group
     * is a ChipGroup.
     */
    fun onCheckedChanged() {
        val holder = this.listener as ChipGroupHolder?
        if (holder == null) return
        HashSet<Int?>(this.state as HashSet<Int?>)
        val group = holder.group as ChipGroup
        val checkedListener = group.i
        if (checkedListener != null) {
            collectCheckedIds(group)
            val target = (checkedListener as MultiPurposeAdapter).target as ChipGroup
            if (target.isSingleSelection) {
                target.getCheckedChipId()
                throw NullPointerException()
            }
        }
    }

    /**
     * Needs state to be the resolver context. Merges its default qualifiers with the type's own
     * annotations, wraps them in a TypeWithAnnotations root and flattens that tree in pre-order.
     */
    fun collectAnnotatedTypes(type: UpperBound): ArrayList<Any?> {
        val presence = this.state as TypeAnnotationPresence
        val annotations = presence.defaultTypeQualifiers
        val annotationUtils = presence.components.annotationTypeQualifierResolver
        val resolved = annotationUtils.extractAndMergeDefaultQualifiers(annotations, (type as AnnotatedType).getAnnotations())
        val root = TypeWithAnnotations(type, resolved, null)
        val childrenProvider = SuccessState(this, 13)
        val result = ArrayList<Any?>(1)
        collectRecursively(root, result, childrenProvider)
        return result
    }

    /**
     * Returns true only if the id was checked. With z true and this the only checked id, the chip
     * is forced back on and false returned. Example: {4} checked, uncheckChip(chip 4, true) keeps
     * {4}; with false it empties the set and returns true.
     */
    fun uncheckChip(chip: CheckableItem, z: Boolean): Boolean {
        val id = chip.getId()
        val selection = this.state as HashSet<Int>
        if (!selection.contains(id)) return false
        if (z && selection.size == 1 && selection.contains(id)) {
            chip.setChecked(true)
            return false
        }
        val removed = selection.remove(id)
        if (chip.isChecked()) chip.setChecked(false)
        return removed
    }

    companion object {
        /**
         * Adds each element before its children; a null children result marks a leaf. The children
         * must form a tree, since nothing stops a cycle from recursing forever.
         */
        @JvmStatic
        fun collectRecursively(
            element: Any?,
            out: ArrayList<Any?>,
            childrenProvider: SuccessState,
        ) {
            out.add(element)
            val children = childrenProvider.invoke(element) as Iterable<*>?
            if (children != null) {
                children.forEach { child ->
                    collectRecursively(
                        child,
                        out,
                        childrenProvider,
                    )
                }
            }
        }

        /**
         * Returns null when the type's constructor declares something other than a class, such as
         * a type parameter.
         */
        @JvmStatic
        fun classNameOf(type: SimpleType): QualifiedName? {
            val descriptor = type.constructor.declarationDescriptor as? ClassDescriptor
            if (descriptor != null) {
                return DescriptorUtils.getFqName(descriptor)
            }
            return null
        }

        /**
         * A rigid type is its own lower and upper bound, so it gives NULLABLE or NOT_NULL. Null
         * comes only from a flexible type with a non-null lower bound and a nullable upper bound.
         * A type that is neither flexible nor rigid throws at the !!.
         */
        @JvmStatic
        fun nullabilityOf(type: UpperBound): Nullability? {
            // Lower bound decides NULLABLE, upper bound decides NOT_NULL
            val lowerBound = TypeUtils.asFlexibleType(type)?.let { TypeUtils.lowerBound(it) }
                ?: TypeUtils.asRigidType(type)!!
            if (TypeUtils.isMarkedNullable(lowerBound)) {
                return Nullability.NULLABLE
            }
            val upperBound = TypeUtils.asFlexibleType(type)?.let { TypeUtils.upperBound(it) }
                ?: TypeUtils.asRigidType(type)!!
            if (!TypeUtils.isMarkedNullable(upperBound)) {
                return Nullability.NOT_NULL
            }
            return null
        }
    }
}
