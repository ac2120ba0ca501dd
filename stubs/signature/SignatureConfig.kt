// Stands in for kotlin-reflect's TypeMappingConfigurationImpl under the renamer's name
// (signature.SignatureConfig.defaultConfiguration; com.bumptech.glide.f_2.v): the type-mapping
// configuration a class's internal name is computed with. Hands on to kotlin-reflect 2.2.21.
package signature

import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl

object SignatureConfig {
    @JvmField
    val defaultConfiguration: TypeMappingConfiguration<*> = TypeMappingConfigurationImpl.INSTANCE
}
