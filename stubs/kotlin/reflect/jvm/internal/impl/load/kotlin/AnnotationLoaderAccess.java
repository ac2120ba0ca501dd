// Stands in for nothing: hands on to kotlin-reflect's (served) annotation loader the members that
// annotation.loader.AnnotationReader (the loader's annotation-argument visitor, under the name
// app.dispatch8.AccountInteractor for the loader) calls and that the library keeps protected or
// private: loadAnnotation(ClassId, SourceElement, List), isImplicitRepeatableContainer(ClassId)
// and createConstant(Name, Object). It sits in the loader's package for the protected ones; the
// private createConstant is reached by reflection.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public final class AnnotationLoaderAccess {
    private AnnotationLoaderAccess() {
    }

    public static KotlinJvmBinaryClass.AnnotationArgumentVisitor loadAnnotation(
            BinaryClassAnnotationAndConstantLoaderImpl loader, ClassId classId, SourceElement source,
            List result) {
        return loader.loadAnnotation(classId, source, result);
    }

    public static boolean isRepeatableContainer(BinaryClassAnnotationAndConstantLoaderImpl loader, ClassId classId) {
        return loader.isImplicitRepeatableContainer(classId);
    }

    public static ConstantValue<?> createConstant(BinaryClassAnnotationAndConstantLoaderImpl loader, Name name, Object value) {
        try {
            Method method = BinaryClassAnnotationAndConstantLoaderImpl.class
                    .getDeclaredMethod("createConstant", Name.class, Object.class);
            method.setAccessible(true);
            return (ConstantValue<?>) method.invoke(loader, name, value);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
