package app.ui.base

import n70.h0_2

/**
 * Shared set of components for deserialization. Four fields (configuration,
 * localClassifierTypeSettings, lookupTracker, contractDeserializer) are fixed in init rather than
 * taken as arguments, so changing them means editing init.
 */
class DeserializationComponents(
  val storageManager: g90.k,
  moduleDescriptor: n70.z_2,
  classDataFinder: f_2,
  annotationAndConstantLoader: PreferenceStore,
  packageFragmentProvider: h0_2,
  errorReporter: o_2,
  flexibleTypeDeserializer: p_2,
  fictitiousClassDescriptorFactories: Iterable<Any>,
  notFoundClasses: com.google.firebase.messaging.v_2,
  additionalClassPartsProvider: p70.b_2,
  platformDependentDeclarationFilter: p70.d_2,
  extensionRegistryLite: r80.h_2,
  kotlinTypeChecker: i90.l,
  samConversionResolver: z80.a_2,
  typeAttributeTranslators: List<h90.n_2>,
  enumEntriesDeserializationSupport: n_2,
) {
  val moduleDescriptor: n70.z_2
  val configuration: k
  val classDataFinder: f_2
  val annotationAndConstantLoader: PreferenceStore
  val packageFragmentProvider: h0_2
  val localClassifierTypeSettings: k
  val errorReporter: o_2
  val lookupTracker: v70.b_2
  val flexibleTypeDeserializer: p_2
  val fictitiousClassDescriptorFactories: Iterable<Any>
  val notFoundClasses: com.google.firebase.messaging.v_2
  val contractDeserializer: k
  val additionalClassPartsProvider: p70.b_2
  val platformDependentDeclarationFilter: p70.d_2
  val extensionRegistryLite: r80.h_2
  val kotlinTypeChecker: i90.l
  val typeAttributeTranslators: List<h90.n_2>
  val enumEntriesDeserializationSupport: n_2
  val deserializationContext: DecodeResult

  init {
    this.moduleDescriptor = moduleDescriptor
    // These values are constants, the same for every instance whatever the caller passes.
    this.configuration = k.b
    this.classDataFinder = classDataFinder
    this.annotationAndConstantLoader = annotationAndConstantLoader
    this.packageFragmentProvider = packageFragmentProvider
    this.localClassifierTypeSettings = k.f
    this.errorReporter = errorReporter
    this.lookupTracker = v70.b_2.a
    this.flexibleTypeDeserializer = flexibleTypeDeserializer
    this.fictitiousClassDescriptorFactories = fictitiousClassDescriptorFactories
    this.notFoundClasses = notFoundClasses
    this.contractDeserializer = i_2.a
    this.additionalClassPartsProvider = additionalClassPartsProvider
    this.platformDependentDeclarationFilter = platformDependentDeclarationFilter
    this.extensionRegistryLite = extensionRegistryLite
    this.kotlinTypeChecker = kotlinTypeChecker
    this.typeAttributeTranslators = typeAttributeTranslators
    this.enumEntriesDeserializationSupport = enumEntriesDeserializationSupport
    // Must stay the last assignment: DecodeResult receives this, so any field assigned after it
    // would still be unset if DecodeResult read it during construction.
    deserializationContext = DecodeResult(this)
  }

  // Bits of defaultsMask pick the default type checker (0x10000) and the default enum entries support (0x80000).
  constructor(
    storageManager: g90.k,
    moduleDescriptor: n70.z_2,
    classDataFinder: ThemeColors,
    annotationAndConstantLoader: tk.d_2,
    packageFragmentProvider: h0_2,
    fictitiousClassDescriptorFactories: Iterable<Any>,
    notFoundClasses: com.google.firebase.messaging.v_2,
    additionalClassPartsProvider: p70.b_2,
    platformDependentDeclarationFilter: p70.d_2,
    extensionRegistryLite: r80.h_2,
    kotlinTypeChecker: i90.l,
    samConversionResolver: z80.a_2,
    defaultsMask: Int,
  ) : this(
    storageManager,
    moduleDescriptor,
    classDataFinder,
    annotationAndConstantLoader,
    packageFragmentProvider,
    o_2.r,
    k.d,
    fictitiousClassDescriptorFactories,
    notFoundClasses,
    additionalClassPartsProvider,
    platformDependentDeclarationFilter,
    extensionRegistryLite,
    if ((defaultsMask and 0x10000) != 0) i90.k.b else kotlinTypeChecker,
    samConversionResolver,
    listOf(h90.n_2.a),
    if ((defaultsMask and 0x80000) != 0) k.c else k.e,
  )

  /**
   * Each call builds a new l. The trailing null and empty list are the same for every context made
   * here, and containerSource may be null.
   */
  fun createContext(
    descriptor: n70.e0_2,
    nameResolver: n80.g_2,
    typeTable: m5.d0_2,
    versionRequirementTable: n80.j_2,
    metadataVersion: n80.a_2,
    containerSource: f90.l?,
  ): l {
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

  fun deserializeClass(classId: q80.b_2): n70.f_2? {
    // Delegates to the shared context with null as the second argument. The result is null when no
    // class is produced for classId.
    return deserializationContext.a(classId, null)
  }
}
