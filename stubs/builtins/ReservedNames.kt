// Stands in for kotlin-reflect's StandardNames.RESULT_FQ_NAME under the renamer's name
// (builtins.ReservedNames.reservedName): kotlin.Result, the one value class whose functions are not
// mangled (com.bumptech.glide.f_2.t). Hands on to kotlin-reflect 2.2.21.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object ReservedNames {
    @JvmField
    val reservedName: FqName = StandardNames.RESULT_FQ_NAME
}
