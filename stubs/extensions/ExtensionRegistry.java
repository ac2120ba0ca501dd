// Stands in for kotlinx-metadata's MetadataExtensions.INSTANCES (served in kotlin-reflect 2.2.21 but
// module-internal, so Kotlin callers can't read it): loadAll() hands on the library's list of the
// metadata extensions its service loader found. annotation.loader.AnnotationReader's
// type-parameter scope (the library's ReadContext role) keeps it.
package extensions;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions;

public final class ExtensionRegistry {
    private ExtensionRegistry() {
    }

    public static List<MetadataExtensions> loadAll() {
        return MetadataExtensions.Companion.getINSTANCES$kotlin_metadata();
    }
}
