package annotation.loader;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

/**
 * Takes the elements of an array argument once its visitor (com.google.firebase.messaging.v_2 in
 * the array role, built by AnnotationReader.visitArray) has read them all.
 */
public interface ArrayArgumentSink {
    void visitArrayValue(Name name, ArrayList<ConstantValue<?>> elements);
}
