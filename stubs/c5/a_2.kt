// Stands in for androidx.core's Consumer under a machine name (c5.a_2): accept(value). app.ui.base.ThemeColors'
// observer-to-consumer adapter (CameraX's ObserverToConsumerAdapter role) hands each new value to it. The served
// androidx.core.util.Consumer itself.
package c5

typealias a_2<T> = androidx.core.util.Consumer<T>
