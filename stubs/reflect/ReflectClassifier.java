// Stands in for kotlin-reflect's KClassifierImpl under the renamer's name (reflect.ReflectClassifier;
// the library keeps it internal): a KClassifier backed by a classifier descriptor, the only kind
// com.bumptech.glide.f_2.j (createType) can build a type of.
package reflect;

import kotlin.reflect.KClassifier;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public interface ReflectClassifier extends KClassifier {
    ClassifierDescriptor getDescriptor();
}
