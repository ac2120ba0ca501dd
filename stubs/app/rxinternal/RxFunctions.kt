// Stands in for RxJava's internal.functions.Functions under the renamer's name app.rxinternal.RxFunctions:
// emptyConsumer is the consumer that ignores its value (Functions.emptyConsumer(); the machine-named
// i50.f_2.d).
package app.rxinternal

object RxFunctions {
    @JvmField
    val emptyConsumer: g50.f_2<Any?> = i50.f_2.d as g50.f_2<Any?>
}
