// Stands in for kotlin-reflect's KotlinReflectionInternalError under the renamer's name
// (reflect.RouteError; com.bumptech.glide.f_2.j): hands on to the served kotlin-reflect 2.2.21 class.
package reflect

typealias RouteError = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
