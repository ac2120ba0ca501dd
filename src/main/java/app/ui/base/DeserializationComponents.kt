/*
 * Bundles the collaborators that kotlin-reflect's internal deserializer uses to turn serialized
 * metadata into descriptors. The primary constructor copies most arguments into fields and gives
 * configuration, local classifier settings, lookup tracker and contract deserializer fixed values.
 * It then builds deserializationContext from the finished instance. The secondary constructor
 * fills in a no-op error reporter, a throwing flexible type deserializer and one default type
 * attribute translator, picks the type checker and enum entries support from defaultsMask, and
 * takes a ThemeColors as the class data finder. createContext hands these components to l together
 * with one package's tables, while deserializeClass goes through deserializationContext.
 */
package app.ui.base

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider as h0_2

/**
 * storageManager is the only constructor parameter declared directly as a property; init copies
 * most of the others into the explicit fields below.
 */
class DeserializationComponents(
  val storageManager: kotlin.reflect.jvm.internal.impl.storage.StorageManager,
  moduleDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor,
  classDataFinder: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder,
  annotationAndConstantLoader: kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader<kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>,
  packageFragmentProvider: h0_2,
  errorReporter: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter,
  flexibleTypeDeserializer: kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer,
  fictitiousClassDescriptorFactories: Iterable<Any>,
  notFoundClasses: kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses,
  additionalClassPartsProvider: kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider,
  platformDependentDeclarationFilter: kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter,
  extensionRegistryLite: kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite,
  kotlinTypeChecker: kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker,
  samConversionResolver: kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver,
  typeAttributeTranslators: List<kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator>,
  enumEntriesDeserializationSupport: kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport,
) {
  // Unless init assigns a fixed value instead, each field below holds the constructor argument of
  // the same name.
  val moduleDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
  // Not taken from any argument: every instance gets DeserializationConfiguration.Default, so
  // neither constructor lets a caller change it.
  val configuration: kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration
  val classDataFinder: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
  val annotationAndConstantLoader: kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader<kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>
  val packageFragmentProvider: h0_2
  // Fixed to LocalClassifierTypeSettings.Default whatever the caller passes.
  val localClassifierTypeSettings: kotlin.reflect.jvm.internal.impl.serialization.deserialization.LocalClassifierTypeSettings
  val errorReporter: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
  // Always the DO_NOTHING tracker; no constructor accepts a different one.
  val lookupTracker: kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
  // Through the secondary constructor this is always FlexibleTypeDeserializer.ThrowException, and
  // errorReporter is always ErrorReporter.DO_NOTHING.
  val flexibleTypeDeserializer: kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer
  val fictitiousClassDescriptorFactories: Iterable<Any>
  val notFoundClasses: kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
  // Assigned from i_2.a in init rather than from a parameter.
  val contractDeserializer: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ContractDeserializer
  val additionalClassPartsProvider: kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
  val platformDependentDeclarationFilter: kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
  val extensionRegistryLite: kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
  val kotlinTypeChecker: kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker
  // The secondary constructor always supplies a one-element list holding
  // DefaultTypeAttributeTranslator.INSTANCE.
  val typeAttributeTranslators: List<kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator>
  val enumEntriesDeserializationSupport: kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport
  // deserializeClass delegates to this, so it must exist before any lookup.
  val deserializationContext: DecodeResult

  // Only the position of the deserializationContext assignment matters. It comes last because
  // DecodeResult receives this, and any field it read during construction would otherwise still be
  // unset.
  init {
    this.moduleDescriptor = moduleDescriptor
    this.configuration = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration.Default.INSTANCE
    this.classDataFinder = classDataFinder
    this.annotationAndConstantLoader = annotationAndConstantLoader
    this.packageFragmentProvider = packageFragmentProvider
    this.localClassifierTypeSettings = kotlin.reflect.jvm.internal.impl.serialization.deserialization.LocalClassifierTypeSettings.Default.INSTANCE
    this.errorReporter = errorReporter
    this.lookupTracker = kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker.DO_NOTHING.INSTANCE
    this.flexibleTypeDeserializer = flexibleTypeDeserializer
    this.fictitiousClassDescriptorFactories = fictitiousClassDescriptorFactories
    this.notFoundClasses = notFoundClasses
    this.contractDeserializer = i_2.a
    this.additionalClassPartsProvider = additionalClassPartsProvider
    this.platformDependentDeclarationFilter = platformDependentDeclarationFilter
    this.extensionRegistryLite = extensionRegistryLite
    // Through the secondary constructor, defaultsMask 0x10000 stores i90.k.b here and ignores the
    // kotlinTypeChecker argument, while a mask of 0 keeps the argument.
    this.kotlinTypeChecker = kotlinTypeChecker
    this.typeAttributeTranslators = typeAttributeTranslators
    // Through the secondary constructor, a mask without bit 0x80000, such as 0x10000, yields
    // JvmEnumEntriesDeserializationSupport, and 0x90000 yields
    // EnumEntriesDeserializationSupport.Default together with i90.k.b.
    this.enumEntriesDeserializationSupport = enumEntriesDeserializationSupport
    deserializationContext = DecodeResult(this)
  }

  // Bits of defaultsMask pick the default type checker (0x10000) and the default enum entries support (0x80000).
  constructor(
    storageManager: kotlin.reflect.jvm.internal.impl.storage.StorageManager,
    moduleDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor,
    classDataFinder: ThemeColors,
    annotationAndConstantLoader: kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader<kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>,
    packageFragmentProvider: h0_2,
    fictitiousClassDescriptorFactories: Iterable<Any>,
    notFoundClasses: kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses,
    additionalClassPartsProvider: kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider,
    platformDependentDeclarationFilter: kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter,
    extensionRegistryLite: kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite,
    kotlinTypeChecker: kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker,
    samConversionResolver: kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver,
    defaultsMask: Int,
  ) : this(
    storageManager,
    moduleDescriptor,
    classDataFinder,
    annotationAndConstantLoader,
    packageFragmentProvider,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter.DO_NOTHING,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer.ThrowException.INSTANCE,
    fictitiousClassDescriptorFactories,
    notFoundClasses,
    additionalClassPartsProvider,
    platformDependentDeclarationFilter,
    extensionRegistryLite,
    if ((defaultsMask and 0x10000) != 0) i90.k.b else kotlinTypeChecker,
    samConversionResolver,
    listOf(kotlin.reflect.jvm.internal.impl.types.DefaultTypeAttributeTranslator.INSTANCE),
    if ((defaultsMask and 0x80000) != 0) kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport.Default.INSTANCE else kotlin.reflect.jvm.internal.impl.serialization.deserialization.JvmEnumEntriesDeserializationSupport.INSTANCE,
  )

  // Builds an l from these components plus one package fragment's name resolver, type table,
  // version requirement table and metadata version. containerSource may be null and is forwarded
  // as is.
  fun createContext(
    descriptor: kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor,
    nameResolver: kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver,
    typeTable: kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable,
    versionRequirementTable: kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable,
    metadataVersion: kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion,
    containerSource: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource?,
  ): l {
    // The argument order differs from the parameter list because nameResolver goes before
    // descriptor. The last two arguments are fixed to null and an empty list, so a context made
    // here never gets caller values for them.
    return l(
      this,
      nameResolver,
      descriptor,
      typeTable,
      versionRequirementTable,
      metadataVersion,
      containerSource,
      null,
      emptyList(),
    )
  }

  // Looks a class up by ClassId through deserializationContext and passes a null result through
  // unchanged. Every constructed instance already has deserializationContext set, so this can be
  // called at any time after construction.
  fun deserializeClass(classId: kotlin.reflect.jvm.internal.impl.name.ClassId): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor? {
    // The second argument is always null on this path.
    return deserializationContext.a(classId, null)
  }
}
