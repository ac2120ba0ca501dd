// Stands in for kotlin-reflect's PackageFragmentProvider under a machine name (n70.h0_2): the provider
// app.ui.base.ThemeColors (tag 0, its ClassDataFinder role) searches for a class's package fragments.
package n70

typealias h0_2 = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
