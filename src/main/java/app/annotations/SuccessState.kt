package app.annotations

import app.nullability.TypeWithAnnotations
import app.selection.ChipSelector
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext.INSTANCE as TypeUtils

/**
 * A one-argument function whose work is picked by kind (a merged lambda class). Kind 13 is the
 * children step of ChipSelector.collectAnnotatedTypes' pre-order walk (kotlin-reflect's toIndexed):
 * the type arguments of a node's type, each with the type parameter it fills and the default
 * qualifiers merged with its own annotations; a star projection keeps its parent's qualifiers and
 * has no type. A node without a type, or a raw type when the parts skip raw type arguments
 * (ChipSelector.optionFlag), has no children.
 */
class SuccessState(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(element: Any?): Any? =
        when (kind) {
            13 -> typeArguments(owner as ChipSelector, element as TypeWithAnnotations)
            else -> throw IllegalArgumentException("SuccessState kind $kind is built by no caller")
        }

    private fun typeArguments(parts: ChipSelector, node: TypeWithAnnotations): List<TypeWithAnnotations>? {
        val type = node.type ?: return null
        val resolver = (parts.state as LazyJavaResolverContext).components.annotationTypeQualifierResolver
        if (parts.optionFlag && TypeUtils.isRawType(type)) {
            return null
        }
        val parameters = TypeUtils.getParameters(TypeUtils.typeConstructor(type))
        return parameters.zip(TypeUtils.getArguments(type)) { parameter, argument ->
            if (TypeUtils.isStarProjection(argument)) {
                TypeWithAnnotations(null, node.defaultQualifiers, parameter)
            } else {
                val argumentType = TypeUtils.getType(argument) as KotlinType
                TypeWithAnnotations(
                    argumentType,
                    resolver.extractAndMergeDefaultQualifiers(node.defaultQualifiers, argumentType.annotations),
                    parameter,
                )
            }
        }
    }
}
