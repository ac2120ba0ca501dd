// Stands in for kotlin-reflect's lazy bounds step of AbstractSignatureParts.boundsNullability (a lambda compiled into the
// served library) under the renamer's name, as app.selection.ChipSelector.boundsNullability builds it (upperBounds, the
// signature parts): the bounds' enhancements kept for warnings (SignatureParts.enhancedForWarnings = the type's
// enhancement), bounds without one left out.
package app.nullability

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt

class BoundsComputation(
    private val upperBounds: List<KotlinType>,
    @Suppress("UNUSED_PARAMETER") parts: Any?,
) : () -> List<KotlinType> {
    override fun invoke(): List<KotlinType> = upperBounds.mapNotNull { TypeWithEnhancementKt.getEnhancement(it) }
}
