// Stands in for kotlin-reflect's AbstractSignatureParts.TypeAndDefaultQualifiers (package-private in the served
// kotlin-reflect 2.2.21) under the renamer's name, as app.selection.ChipSelector.collectAnnotatedTypes builds it: one node
// of the flattened annotated-type tree: the type (null for a star projection), its merged default type qualifiers, and the
// type parameter it is the argument for (null at the root).
package app.nullability

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker

class TypeWithAnnotations(
    @JvmField val type: KotlinType?,
    @JvmField val defaultQualifiers: JavaTypeQualifiersByElementType?,
    @JvmField val typeParameterForArgument: TypeParameterMarker?,
)
