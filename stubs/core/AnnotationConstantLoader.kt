// kotlin-reflect's AnnotationAndConstantLoader over annotation descriptors and constant values under a
// renamed name (package `core`), as dispatch.TaggedDelegate's deserialization components take it (the
// type app.ui.base.DeserializationComponents names in full); hands on to the served kotlin-reflect type.
package core

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader

typealias AnnotationConstantLoader = AnnotationAndConstantLoader<AnnotationDescriptor, ConstantValue<*>>
