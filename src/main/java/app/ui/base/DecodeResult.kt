package app.ui.base

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolverImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents as LibraryComponents

/**
 * The class deserializer of [DeserializationComponents] (kotlin-reflect's ClassDeserializer, which the app
 * carries under this name beside its copy of the components): [a] deserializes the class of a class id,
 * from the class data given or, for null, from what the components' class data finder finds; null when no
 * class is produced. Hands on to the served kotlin-reflect: [served] holds the library's components made
 * from the app's (the same storage manager, finder, loaders, checker and settings), whose class
 * deserializer does the work, so classes deserialized by it reach these components' finder and provider.
 */
class DecodeResult(components: DeserializationComponents) {
    @Suppress("UNCHECKED_CAST")
    val served: LibraryComponents = LibraryComponents(
        components.storageManager,
        components.moduleDescriptor,
        components.configuration,
        components.classDataFinder,
        components.annotationAndConstantLoader,
        components.packageFragmentProvider,
        components.localClassifierTypeSettings,
        components.errorReporter,
        components.lookupTracker,
        components.flexibleTypeDeserializer,
        components.fictitiousClassDescriptorFactories as Iterable<ClassDescriptorFactory>,
        components.notFoundClasses,
        components.contractDeserializer,
        components.additionalClassPartsProvider,
        components.platformDependentDeclarationFilter,
        components.extensionRegistryLite,
        components.kotlinTypeChecker,
        // The app's components keep no SAM resolver (nothing reads one); the library's gets the plain
        // resolver over the same storage manager, as dispatch.TaggedDelegate builds it.
        SamConversionResolverImpl(components.storageManager, emptyList<Any>()),
        components.typeAttributeTranslators,
        components.enumEntriesDeserializationSupport,
    )

    fun a(classId: ClassId, classData: ClassData?): ClassDescriptor? =
        served.classDeserializer.deserializeClass(classId, classData)
}

/** kotlin-reflect's DeserializationContext, which [DeserializationComponents.createContext] returns as `l`. */
typealias l = DeserializationContext

/**
 * A deserialization context over [components] (DeserializationComponents.createContext's `l(this, …)`): the
 * library's context over the library components that [DecodeResult] made from them.
 */
fun l(
    components: DeserializationComponents,
    nameResolver: NameResolver,
    containingDeclaration: DeclarationDescriptor,
    typeTable: TypeTable,
    versionRequirementTable: VersionRequirementTable,
    metadataVersion: BinaryVersion,
    containerSource: DeserializedContainerSource?,
    parentTypeDeserializer: TypeDeserializer?,
    typeParameters: List<ProtoBuf.TypeParameter>,
): DeserializationContext = DeserializationContext(
    components.deserializationContext.served,
    nameResolver,
    containingDeclaration,
    typeTable,
    versionRequirementTable,
    metadataVersion,
    containerSource,
    parentTypeDeserializer,
    typeParameters,
)
