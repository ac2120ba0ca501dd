/*
 * Gathers stateless static helpers on the companion of an abstract class: integer-code-to-string
 * lookups, string and builder concatenation in fixed argument orders, a hash combiner, a
 * progression expander, a resource closer and a deliver-then-release step. The helpers share no
 * state and need no call order, but several of them mutate the builder or objects the caller
 * passes in.
 */
package app.util

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import receiver.Receiver
import release.ReleaseHelper
import kotlin.jvm.internal.ReflectionFactory
import kotlin.jvm.internal.z_2
import timing.TimeRange
import format.Formatter
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

abstract class UtilsKt() {

    /**
     * The value argument is ignored and delegates to the no-argument constructor.
     */
    constructor(value: Int) : this()

    companion object {

        @JvmStatic
        fun getParamName(n: Int): String {
            // Codes 1 through 17 map to fixed names, for example 3 gives "madid". Any other code,
            // including 0, throws NullPointerException rather than returning null.
            return when (n) {
                1 -> "anon_id"
                2 -> "fb_login_id"
                3 -> "madid"
                4 -> "page_id"
                5 -> "page_scoped_user_id"
                6 -> "ud"
                7 -> "advertiser_tracking_enabled"
                8 -> "application_tracking_enabled"
                9 -> "consider_views"
                10 -> "device_token"
                11 -> "extInfo"
                12 -> "include_dwell_data"
                13 -> "include_video_data"
                14 -> "install_referrer"
                15 -> "installer_package"
                16 -> "receipt_data"
                17 -> "url_schemes"
                else -> throw NullPointerException()
            }
        }

        // Long.hashCode folds the high and low 32 bits with XOR, so a=5, b=2, c=3 gives (5+2)*3 =
        // 21. Int overflow wraps silently.
        @JvmStatic
        fun combineHash(a: Long, b: Int, c: Int) = ((a.hashCode() + b) * c)

        // The four descriptive arguments are wrapped in z_2 and that object goes to the factory's
        // property0.
        @JvmStatic
        fun createFunctionReference(
            owner: Class<*>,
            name: String,
            signature: String,
            flags: Int,
            factory: ReflectionFactory
        ) = factory.property0(z_2(owner, name, signature, flags))

        // Reads the next element (failing on null) and hands back an exception for the caller to throw.
        @JvmStatic
        fun throwClassCast(ex: Iterator<*>): ClassCastException {
            // next() throws NoSuchElementException on an exhausted iterator, before any
            // ClassCastException is built.
            val current = ex.next()
            current!!.javaClass
            return ClassCastException()
        }

        // The separator goes last, not between the strings: ('-', "a", "b") gives "ab-".
        @JvmStatic
        fun concatWithChar(separator: Char, prefix: String, suffix: String): String =
            StringBuilder(prefix).append(suffix).append(separator).toString()

        @JvmStatic
        fun appendIntAndString(number: Int, separator: String, builder: StringBuilder): String {
            // The caller's builder is mutated, and the returned string includes any text it
            // already held.
            builder.append(number)
            builder.append(separator)
            return builder.toString()
        }

        // The order is prefix, a, suffix, b: ("x", 1, 2, "y") gives "x1y2".
        @JvmStatic
        fun concatWithInts(prefix: String, a: Int, b: Int, suffix: String): String =
            java.lang.StringBuilder(prefix).append(a).append(suffix).append(b).toString()

        @JvmStatic
        fun concat(vararg parts: Any?): String {
            val builder = StringBuilder()
            for (part in parts) {
                // A null part is appended as the text "null", so nulls never throw here.
                builder.append(part)
            }
            return builder.toString()
        }

        @JvmStatic
        fun concatStrings(left: String, right: String): String = left + right

        @JvmStatic
        fun concatThreeStrings(a: String, b: String, c: String): String = a + b + c

        @JvmStatic
        fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
            // This mutates the caller's builder, like appendIntAndString.
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        // A builder is returned instead of a string so the caller can keep appending.
        @JvmStatic
        fun newBuilderWithLong(value: Long, prefix: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        // The separator ends up last: ("a", "b", ",") gives "ab,".
        @JvmStatic
        fun newBuilderWithStrings(prefix: String, suffix: String, separator: String): StringBuilder =
            StringBuilder(prefix).append(suffix).append(separator)

        @JvmStatic
        fun toIntList(first: Int, last: Int, step: Int): List<Int> =
            IntProgression.fromClosedRange(first, last, step).toList()

        @JvmStatic
        fun appendLongAndString(value: Long, suffix: String, builder: StringBuilder) {
            // The builder is mutated and nothing is returned.
            val formatted = Formatter.format(value)
            builder.append(formatted)
            builder.append(suffix)
        }

        // AutoCloseable is checked first; the other branches handle resources that are not AutoCloseable.
        @JvmStatic
        fun closeResource(resource: AutoCloseable?) {
            // A null resource matches no branch and reaches the else, which throws
            // IllegalArgumentException.
            when (resource) {
                is AutoCloseable -> resource.close()
                is ExecutorService -> {
                    // The shared common pool is left running.
                    if (resource === ForkJoinPool.commonPool()) return

                    var terminated = resource.isTerminated
                    if (!terminated) {
                        resource.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                // Waiting happens in one-day slices and loops until termination is
                                // confirmed.
                                terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    // Only the first interrupt escalates to shutdownNow, and
                                    // waiting then resumes.
                                    resource.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            // The swallowed interrupt is restored so callers still see it.
                            Thread.currentThread().interrupt()
                        }
                    }
                }
                is TypedArray -> resource.recycle()
                is MediaMetadataRetriever -> resource.release()
                is MediaDrm -> resource.release()
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun requireNull(value: Any?) {
            // Any non-null value throws ClassCastException, and null returns normally.
            if (value != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun deliverAndRelease(
            stream: TimeRange,
            consumer: Receiver,
            observer: Receiver
        ) {
            // The value is delivered before the observer is released. If accept throws, the
            // release is skipped.
            consumer.accept(stream.value())
            ReleaseHelper.release(observer)
        }

        @JvmStatic
        fun getStageName(ordinal: Int): String {
            // Ordinals are 1-based. Anything outside 1 to 6, such as 0, returns the four-letter
            // string "null", not a null reference.
            return when (ordinal) {
                1 -> "INITIALIZE"
                2 -> "RESOURCE_CACHE"
                3 -> "DATA_CACHE"
                4 -> "SOURCE"
                5 -> "ENCODE"
                6 -> "FINISHED"
                else -> "null"
            }
        }
    }
}
