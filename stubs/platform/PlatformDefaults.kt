// Stands in for kotlin-reflect's fallbacks in DeserializationComponentsForJava (inlined into
// dispatch.TaggedDelegate's deserialization components): when the module's built-ins are not the
// JVM built-ins, no additional class parts (AdditionalClassPartsProvider.None) and every
// platform-dependent declaration kept (PlatformDependentDeclarationFilter.All), handing on to the
// served kotlin-reflect objects.
package platform

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter

object PlatformDefaults {
    @JvmField
    val noExtraParts: AdditionalClassPartsProvider = AdditionalClassPartsProvider.None.INSTANCE

    @JvmField
    val allDeclarations: PlatformDependentDeclarationFilter = PlatformDependentDeclarationFilter.All.INSTANCE
}
