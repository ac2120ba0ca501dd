/*
 * Gathers unrelated helpers behind one abstract type. Subclasses receive override-resolution
 * callbacks through the abstract methods, and u is the only one with a default body. The companion
 * object holds stateless static functions, so they can be called in any order. They cover ASCII
 * case changes, view bounds, building annotation proxies, validation errors, choosing a camera id,
 * reading resources, naming flags, preferences, extracting bit fields, Kotlin type checks and two
 * passes over certificate lists. Those two passes can be chained: x turns raw strings into encoded
 * certificates, and r decodes entries of that kind into X.509 certificates.
 */
package com.bumptech.glide

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.media.ImageReader
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import builtins.ReservedNames
import camera.ImageReaderHolder
import cameracompat.CameraAccessError
import cameracompat.CameraInfoProvider
import com.nimbusds.jose.util.Base64 as EncodedCertificate
import classids.ClassIdUtils
import com.google.android.gms.internal.measurement.b4_2
import com.lanviren.taxi.driver.DriverApp
import contract.Contract
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import descriptorutils.ClassDescriptorUtils
import kotlin.collections.k0_2
import lazyinit.LazyFactory
import mapping.JvmMapping
import protocol.ValidationError
import provider.ProviderMode
import provider.ProviderSession
import proxy.AnnotationInvocationHandler
import reflect.ReflectClassifier
import reflect.ReflectType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import app.provider2.ProviderRegistry
import resolve.ValueClassChecks
import signature.SignatureConfig
import types.MeasurementEvent
import types.TypeCreator
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeInfo
import util.ParcelWriter
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.text.ParseException
import java.util.LinkedList

/**
 * Subclasses supply the three abstract hooks, which receive messages and member descriptors during
 * override handling.
 */
abstract class f_2 : Contract {

    abstract fun s(message: String)
    abstract fun a(member: CallableMemberDescriptor)
    abstract fun d(member: CallableMemberDescriptor, overridden: CallableMemberDescriptor)

    /**
     * By default the whole collection is handed to the member in a single setOverriddenDescriptors
     * call, and subclasses can widen this.
     */
    open fun u(member: CallableMemberDescriptor, overridden: Collection<CallableMemberDescriptor>) {
        member.setOverriddenDescriptors(overridden)
    }

    companion object {
        @JvmStatic
        fun y(s: String): String {
            // The builder is presized because the output always has the same length as the input:
            // each character is either copied or lowercased. For example, "AbÉ" becomes "abÉ",
            // because only ASCII A–Z are changed.
            val b = StringBuilder(s.length)
            for (i in s.indices) {
                var c = s[i]
                if (q(i, s)) {
                    c = Character.toLowerCase(c)
                }
                b.append(c)
            }
            return b.toString()
        }

        @JvmStatic
        fun q(i: Int, s: String): Boolean {
            // The test is only the ASCII range, so non-ASCII capitals return false. An index
            // outside the string throws.
            val c = s[i]
            return 'A' <= c && c <= 'Z'
        }

        @JvmStatic
        fun b(view: View): Rect {
            // The rect uses the view's layout position in its parent's coordinates. Before layout
            // all four fields are 0, which gives an empty rect.
            return Rect(view.left, view.top, view.right, view.bottom)
        }

        @JvmStatic
        fun c(s: String): String {
            if (s.isEmpty()) return s
            val first = s[0]
            // Only an ASCII lowercase first letter is raised, so "abc" becomes "Abc", while "1ab"
            // and "Abc" are returned unchanged.
            return if (first in 'a'..'z') first.uppercaseChar() + s.substring(1) else s
        }

        @JvmStatic
        fun e(context: DriverApp, mode: ProviderMode): ProviderSession? {
            // There are two ways to get null: no active registry, or a resolver that yields
            // nothing. The resolver's result is only tested for null and is not kept in the
            // session.
            val registry = ProviderRegistry.active ?: return null
            val job = mode.resolver.invoke(context, registry)
            return if (job != null) ProviderSession(context, registry, mode) else null
        }

        @JvmStatic
        fun <T> f(
            annotationClass: Class<T>,
            values: Map<String, Any>,
            methods: List<Method>
        ): T {
            // The hash is built lazily as the sum, over all entries, of (127 * name hash) xor
            // value hash, following the java.lang.annotation.Annotation hashCode rule. For
            // example, a name hash of 1 with a value hash of 0 contributes 127.
            val lazyHashCode = LazyFactory.create {
                values.entries.sumOf { (name, value) -> 127 * name.hashCode() xor annotationValueHash(value) }
            }
            // This yields text such as "@pkg.Ann{value=1}", made from the class name followed by
            // the map's own toString.
            val lazyToString = LazyFactory.create {
                "@" + annotationClass.name + values
            }
            // The cast holds because the proxy is created implementing annotationClass. Every call
            // on it goes to the handler, together with the values and the lazy hash and text.
            @Suppress("UNCHECKED_CAST")
            return Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf<Class<*>>(annotationClass),
                AnnotationInvocationHandler(annotationClass, values, lazyToString, lazyHashCode, methods)
            ) as T
        }

        /**
         * Arrays are hashed by content, so two equal arrays held as values give equal annotation
         * hashes. Any other value uses its own hashCode.
         */
        private fun annotationValueHash(value: Any): Int = when (value) {
            is BooleanArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is IntArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is Array<*> -> value.contentHashCode()
            else -> value.hashCode()
        }

        @JvmStatic
        fun g(fieldName: String): ValidationError {
            // Code 203 marks a bad format or value. fieldName travels with the error so the caller
            // can report which element failed.
            return ValidationError(
                203,
                "Data element not in the required format or value is invalid as defined in Table A.1",
                fieldName
            )
        }

        @JvmStatic
        fun h(width: Int, height: Int, format: Int, maxImages: Int): ImageReaderHolder {
            // ImageReader.newInstance rejects non-positive sizes or maxImages with
            // IllegalArgumentException. maxImages caps how many images can be acquired at once.
            return ImageReaderHolder(
                ImageReader.newInstance(
                    width, height, format, maxImages
                )
            )
        }

        @JvmStatic
        fun i(fieldName: String): ValidationError {
            // Code 201 marks a missing element, the counterpart of g's format error.
            return ValidationError(
                201,
                "A message element required as defined in Table A.1 is missing from the message.",
                fieldName
            )
        }

        @JvmStatic
        fun j(
            type: ReflectClassifier,
            arguments: k0_2,
            isDefinitelyNotNull: Boolean,
            annotations: k0_2
        ): ReflectType {
            // Only classifiers with a descriptor can be built, and the require below admits only
            // argument lists matching the class's type parameters in count.
            val descriptor = type.descriptor
                ?: throw KotlinReflectionInternalError("Cannot create type for an unsupported classifier: $type (${ReflectClassifier::class.java})")
            // The same constructor serves both the parameter-count check and the type that gets
            // built.
            val typeConstructor = descriptor.typeConstructor
            val parameters = typeConstructor.parameters
            require(parameters.size == arguments.size) {
                "Class declares ${parameters.size} type parameters, but ${arguments.size} were provided."
            }
            val attributes = MeasurementEvent.empty
            // The arguments are copied into a new list, and the nullability flag is passed through
            // unchanged.
            return ReflectType(
                TypeCreator.simpleType(attributes, typeConstructor, arguments.map { it }, isDefinitelyNotNull),
                null
            )
        }

        // With both default ids present, returns the other id when the requested
        // facing is already served by camera "0" (back) or camera "1" (front).
        @JvmStatic
        @Throws(CameraAccessError::class)
        fun k(
            cameraInfo: CameraInfoProvider,
            facing: Int?,
            cameraIds: List<String>
        ): String? {
            // A null facing means no preference, so no alternative id is chosen.
            if (facing == null) {
                return null
            }
            if (cameraIds.contains("0") &&
                cameraIds.contains("1")
            ) {
                if (facing == CameraMetadata.LENS_FACING_BACK) {
                    // If the camera does not report LENS_FACING, the cast to Int throws instead of
                    // returning null.
                    if ((cameraInfo.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING) as Int) ==
                        CameraMetadata.LENS_FACING_BACK
                    ) {
                        return "1"
                    }
                } else if (facing == CameraMetadata.LENS_FACING_FRONT &&
                    (cameraInfo.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING) as Int) ==
                    CameraMetadata.LENS_FACING_FRONT
                ) {
                    return "0"
                }
            }
            // This is reached when either default id is absent, when the facing is neither front
            // nor back, or when the camera is not facing as expected.
            return null
        }

        @JvmStatic
        fun l(context: Context, resource: Int): Float {
            val value = TypedValue()
            // Passing true resolves references, so an alias to a float resource still reads as a
            // float.
            context.resources.getValue(resource, value, true)
            // Dimension, integer or string resources are rejected here, and the message gives the
            // id and the actual type in hex.
            if (value.type != TypedValue.TYPE_FLOAT) {
                throw Resources.NotFoundException(
                    "Resource ID #0x" + Integer.toHexString(resource)
                            + " type #0x" + Integer.toHexString(value.type) + " is not valid"
                )
            }
            return value.float
        }

        @JvmStatic
        fun m(flags: Int): String {
            // Names always come in the order IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE, whatever the
            // bit order. Flags 5 give "IMAGE_CAPTURE|PREVIEW", 7 gives all three, 0 gives "", and
            // bits other than 1, 2 and 4 are ignored.
            val flagNames = mutableListOf<String>()

            if ((flags and 4) != 0) {
                flagNames.add("IMAGE_CAPTURE")
            }
            if ((flags and 1) != 0) {
                flagNames.add("PREVIEW")
            }
            if ((flags and 2) != 0) {
                flagNames.add("VIDEO_CAPTURE")
            }

            return flagNames.joinToString("|")  // Joins with "|"
        }

        @JvmStatic
        fun n(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext

            // The application context is used whenever it is non-null, and the given context is
            // the fallback. The file is opened in private mode.
            return (applicationContext ?: context)
                .getSharedPreferences(
                    "com.google.firebase.messaging",
                    Context.MODE_PRIVATE
                )
        }

        @JvmStatic
        fun p(data: Int, offset: Int): Int {
            // The expression evaluates left to right as (data shr offset) and 31, giving a
            // five-bit field. For example, data 224 with offset 5 gives 7. The mask also drops
            // sign bits carried in by the arithmetic shift.
            return data shr offset and 31
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun r(encodedCertificates: List<*>?): LinkedList<X509Certificate>? {
            // A null list gives null rather than an empty list.
            if (encodedCertificates != null) {
                val certificates = LinkedList<X509Certificate>()

                for (i in encodedCertificates.indices) {
                    // Null entries are skipped, so the result can be shorter than the input; x
                    // rejects nulls instead. A non-null entry that is not an encoded certificate
                    // fails the cast with ClassCastException, not ParseException.
                    if (encodedCertificates[i] != null) {
                        val certificate =
                            try {
                                b4_2.s((encodedCertificates[i] as EncodedCertificate).decode())
                            } catch (e: CertificateException) {
                                // The CertificateException is rethrown with the entry's index. The
                                // offset is fixed at 0, so the index appears only in the message.
                                throw ParseException("Invalid X.509 certificate at position $i: ${e.message}",
                                    0
                                )
                            }

                        certificates.add(certificate)
                    }
                }

                return certificates
            } else {
                return null
            }
        }

        @JvmStatic
        fun t(type: TypeInfo): Boolean {
            // A descriptor counts if it is an inline class not named ReservedNames.reservedName,
            // or if the type itself is a value-class type.
            val descriptor = type.constructor.declarationDescriptor
            if (descriptor != null) {
                if (ValueClassChecks.isValueClass(descriptor)) {
                    if (ValueClassChecks.isInlineClass(descriptor) &&
                        ClassDescriptorUtils.fqName(descriptor as ClassDescriptor) != ReservedNames.reservedName) return true
                }
                if (ValueClassChecks.isValueClassType(type)) return true
            }
            // A type alias is expanded and checked again. The recursion stops once an expansion no
            // longer names an alias.
            val typeAliasDescriptor = type.constructor.declarationDescriptor as? TypeAliasDescriptor
            return typeAliasDescriptor != null && t(ParcelWriter.expandType(typeAliasDescriptor))
        }

        @JvmStatic
        fun v(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
            // A Java-mapped class uses its mapped class id's internal name, and otherwise c_2.g
            // names it. The result joins that base name, a dot and jvmDescriptor, so "a/B" and
            // "foo()V" give "a/B.foo()V".
            val classId = JvmMapping.mapToJava(ClassDescriptorUtils.fqName(classDescriptor).toUnsafe())
            val baseName = if (classId != null) {
                ClassIdUtils.internalNameByClassId(classId)
            } else {
                c_2.g(classDescriptor, SignatureConfig.defaultConfiguration)
            }
            return "$baseName.$jvmDescriptor"
        }


        @JvmStatic
        fun w(view: ImageView, resId: Int) {
            // The drawable is set before it is started, so the animation runs on the drawable the
            // view already shows.
            val drawable = view.context.getDrawable(resId)
            view.setImageDrawable(drawable)

            if (drawable is Animatable) {
                (drawable as Animatable).start()
            }
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun x(encodedCertificates: List<*>?): LinkedList<EncodedCertificate>? {
            // Unlike r, this pass rejects null entries and non-string entries, each with a
            // ParseException naming the entry's index.
            if (encodedCertificates != null) {
                val certificates = LinkedList<EncodedCertificate>()

                for (i in encodedCertificates.indices) {
                    val encodedCertificate = encodedCertificates[i]
                    if (encodedCertificate == null) {
                        throw ParseException("The X.509 certificate at position $i must not be null",
                            0
                        )
                    }

                    if (encodedCertificate !is String) {
                        throw ParseException("The X.509 certificate at position $i must be encoded as a Base64 string",
                            0
                        )
                    }

                    // The string is wrapped without being decoded, so bad Base64 surfaces only
                    // when r decodes it. Input order is kept.
                    certificates.add(EncodedCertificate(encodedCertificate))
                }

                return certificates
            } else {
                return null
            }
        }
    }
}
