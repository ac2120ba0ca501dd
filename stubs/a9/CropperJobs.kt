// Stands in for the Android Image Cropper's worker jobs (com.canhub.cropper; served, but the code reads
// these jobs under machine names: see stubs/com/canhub/cropper) under the machine names a9.SuspendBlock kinds 0/1 use: e_2 BitmapCroppingWorkerJob,
// g_2 BitmapLoadingWorkerJob, a_2 / f_2 their results, k BitmapUtils (decode, rotate by EXIF, crop, resize,
// write), b_2 / c_2 / CroppedHandOver the jobs' follow-up suspend blocks (c_2 kinds 3 / 4 / 5 also stand in for
// Stripe's view-model blocks: see c_2) (b_2 kind 1: hand the loaded image to the
// view on the main thread; c_2 kind 0: write the cropped image, then report it). The results go to the stand-in CropImageView.
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend/create(Any?) are SuspendLambda's own JVM methods (stubs/o60/i_2.kt)

package a9

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import com.canhub.cropper.CropImageView
import crop.ResizeMode
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.whenStarted
import messaging.ParcelWriter.throwIfFailure as Z

/** The cropping job's outcome (BitmapCroppingWorkerJob.Result): the cropped bitmap, where it was written, the error. */
class a_2(@JvmField val a: Bitmap?, @JvmField val b: Uri?, @JvmField val c: Exception?, @JvmField val d: Int)

/**
 * The loading job's outcome (BitmapLoadingWorkerJob.Result): the source, the decoded bitmap, the sample size it
 * was decoded with, the EXIF rotation and flips applied, or the error.
 */
class f_2(
    @JvmField val a: Uri,
    @JvmField val b: Bitmap?,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
    @JvmField val g: Exception?,
)

/** BitmapUtils.RotateBitmapResult: the bitmap after the EXIF rotation, the degrees and the flips applied. */
class RotateBitmapResult(
    @JvmField val d: Bitmap?,
    @JvmField val c: Int,
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
)

/**
 * BitmapCroppingWorkerJob: crops [c] (a Uri) or else [d] (a bitmap) to the points [e] (x, y pairs in the
 * source's coordinates), rotated by [f] degrees, brought to [Z] x [p0] by [s0], written as [t0] at quality [u0]
 * to [v0] (a cache file when null); the result goes to the view in [b].
 */
class e_2(
    @JvmField val a: Context,
    @JvmField val b: WeakReference<CropImageView>,
    @JvmField val c: Uri?,
    @JvmField val d: Bitmap?,
    @JvmField val e: FloatArray,
    @JvmField val f: Int,
    @JvmField val i: Int,
    @JvmField val v: Int,
    @JvmField val w: Boolean,
    @JvmField val X: Int,
    @JvmField val Y: Int,
    @JvmField val Z: Int,
    @JvmField val p0: Int,
    @JvmField val q0: Boolean,
    @JvmField val r0: Boolean,
    @JvmField val s0: ResizeMode,
    @JvmField val t0: Bitmap.CompressFormat,
    @JvmField val u0: Int,
    @JvmField val v0: Uri?,
) {
    companion object {
        /** onPostExecute: on the main thread, the view gets the result; without a view the bitmap is recycled. */
        @JvmStatic
        fun a(job: e_2, result: a_2, continuation: Continuation<*>): Any? =
            w90.d0_2.G(ba0.n_2.a, CroppedHandOver(job, result, null), continuation)
    }
}

/** BitmapLoadingWorkerJob: decodes [b] for a view of [c] x [d] pixels; the result goes to the view in [e]. */
class g_2(
    @JvmField val a: Context,
    @JvmField val b: Uri,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: WeakReference<CropImageView>,
)

/** BitmapUtils: the cropper's decode, rotate, crop, resize and write steps. */
object k {
    /** The largest power-of-two sample size that keeps the image at least [reqWidth] x [reqHeight]. */
    private fun sampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var size = 1
        if (reqWidth > 0 && reqHeight > 0) {
            while (height / 2 / size > reqHeight && width / 2 / size > reqWidth) {
                size *= 2
            }
        }
        return size
    }

    private fun bounds(context: Context, uri: Uri): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        return options
    }

    private fun decode(context: Context, uri: Uri, sample: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inSampleSize = sample
        return context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw RuntimeException("Failed to decode image: $uri")
    }

    /** decodeSampledBitmap: the image at [uri], sampled down toward [reqWidth] x [reqHeight]. */
    @JvmStatic
    fun i(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int): h_2 {
        val options = bounds(context, uri)
        if (options.outWidth == -1 && options.outHeight == -1) {
            throw RuntimeException("File is not a picture")
        }
        val sample = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight)
        return h_2(decode(context, uri, sample), sample)
    }

    /** rotateBitmapByExif: turns and flips [bitmap] as the EXIF orientation of [uri] says. */
    @JvmStatic
    fun u(bitmap: Bitmap?, context: Context, uri: Uri): RotateBitmapResult {
        val orientation = try {
            context.contentResolver.openInputStream(uri).use { stream ->
                if (stream == null) ExifInterface.ORIENTATION_NORMAL
                else ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_TRANSPOSE -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        val flipHorizontally = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL ||
            orientation == ExifInterface.ORIENTATION_TRANSPOSE
        val flipVertically = orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL ||
            orientation == ExifInterface.ORIENTATION_TRANSVERSE
        if (bitmap == null || (degrees == 0 && !flipHorizontally && !flipVertically)) {
            return RotateBitmapResult(bitmap, degrees, flipHorizontally, flipVertically)
        }
        val matrix = Matrix()
        matrix.setRotate(degrees.toFloat())
        matrix.postScale(if (flipHorizontally) -1f else 1f, if (flipVertically) -1f else 1f)
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
        if (rotated != bitmap) {
            bitmap.recycle()
        }
        return RotateBitmapResult(rotated, degrees, flipHorizontally, flipVertically)
    }

    /** The bounding rectangle of the crop points, widened to the aspect ratio when it is fixed. */
    private fun rect(points: FloatArray, width: Int, height: Int, fixAspectRatio: Boolean, aspectRatioX: Int, aspectRatioY: Int): RectF {
        var left = Float.MAX_VALUE
        var top = Float.MAX_VALUE
        var right = -Float.MAX_VALUE
        var bottom = -Float.MAX_VALUE
        var index = 0
        while (index + 1 < points.size) {
            left = minOf(left, points[index])
            right = maxOf(right, points[index])
            top = minOf(top, points[index + 1])
            bottom = maxOf(bottom, points[index + 1])
            index += 2
        }
        val rect = RectF(maxOf(0f, left), maxOf(0f, top), minOf(width.toFloat(), right), minOf(height.toFloat(), bottom))
        if (fixAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            val ratio = aspectRatioX.toFloat() / aspectRatioY
            if (rect.width() / rect.height() > ratio) {
                val widthFix = rect.height() * ratio
                rect.inset((rect.width() - widthFix) / 2, 0f)
            } else {
                val heightFix = rect.width() / ratio
                rect.inset(0f, (rect.height() - heightFix) / 2)
            }
        }
        return rect
    }

    /** cropBitmapObjectHandleOOM: [bitmap] cut to the points, turned by [degrees] and flipped; sample size 1. */
    @JvmStatic
    fun e(
        bitmap: Bitmap,
        points: FloatArray,
        degrees: Int,
        fixAspectRatio: Boolean,
        aspectRatioX: Int,
        aspectRatioY: Int,
        flipHorizontally: Boolean,
        flipVertically: Boolean,
    ): h_2 {
        val rect = rect(points, bitmap.width, bitmap.height, fixAspectRatio, aspectRatioX, aspectRatioY)
        val matrix = Matrix()
        matrix.setRotate(degrees.toFloat(), bitmap.width / 2f, bitmap.height / 2f)
        matrix.postScale(if (flipHorizontally) -1f else 1f, if (flipVertically) -1f else 1f)
        val cropped = Bitmap.createBitmap(
            bitmap,
            rect.left.toInt(),
            rect.top.toInt(),
            maxOf(1, rect.width().toInt()),
            maxOf(1, rect.height().toInt()),
            matrix,
            true
        )
        return h_2(cropped, 1)
    }

    /**
     * cropBitmap: the image at [uri], decoded with the sample size that keeps the crop at least [reqWidth] x
     * [reqHeight] (the whole original when both are 0), then cut as [e] does, with the points scaled to the sample.
     */
    @JvmStatic
    fun c(
        context: Context,
        uri: Uri,
        points: FloatArray,
        degrees: Int,
        orgWidth: Int,
        orgHeight: Int,
        fixAspectRatio: Boolean,
        aspectRatioX: Int,
        aspectRatioY: Int,
        reqWidth: Int,
        reqHeight: Int,
        flipHorizontally: Boolean,
        flipVertically: Boolean,
    ): h_2 {
        val rect = rect(points, orgWidth, orgHeight, fixAspectRatio, aspectRatioX, aspectRatioY)
        val sample = sampleSize(rect.width().toInt(), rect.height().toInt(), reqWidth, reqHeight)
        val decoded = decode(context, uri, sample)
        // The points are in the original's coordinates; the decoded image may be smaller than orgWidth.
        val scale = if (orgWidth > 0) decoded.width.toFloat() / orgWidth else 1f / sample
        val scaled = FloatArray(points.size) { points[it] * scale }
        val cropped = e(decoded, scaled, degrees, fixAspectRatio, aspectRatioX, aspectRatioY, flipHorizontally, flipVertically)
        if (cropped.c != decoded) {
            decoded.recycle()
        }
        return h_2(cropped.c, sample)
    }

    /** resizeBitmap: [bitmap] brought to [reqWidth] x [reqHeight] as [options] says (unchanged for NONE/SAMPLING). */
    @JvmStatic
    fun v(bitmap: Bitmap?, reqWidth: Int, reqHeight: Int, options: ResizeMode): Bitmap? {
        if (bitmap == null || reqWidth <= 0 || reqHeight <= 0) {
            return bitmap
        }
        if (options != ResizeMode.RESIZE_FIT && options != ResizeMode.RESIZE_INSIDE && options != ResizeMode.RESIZE_EXACT) {
            return bitmap
        }
        val resized = if (options == ResizeMode.RESIZE_EXACT) {
            Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false)
        } else {
            val scale = maxOf(bitmap.width / reqWidth.toFloat(), bitmap.height / reqHeight.toFloat())
            if (scale > 1 || options == ResizeMode.RESIZE_FIT) {
                Bitmap.createScaledBitmap(bitmap, (bitmap.width / scale).toInt(), (bitmap.height / scale).toInt(), false)
            } else {
                bitmap
            }
        }
        if (resized != bitmap) {
            bitmap.recycle()
        }
        return resized
    }

    /** writeBitmapToUri: [bitmap] compressed to [uri], or to a new cache file when [uri] is null; returns where. */
    @JvmStatic
    fun x(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, uri: Uri?): Uri {
        val target = uri ?: Uri.fromFile(File.createTempFile("cropped", ".jpg", context.cacheDir))
        context.contentResolver.openOutputStream(target).use { stream ->
            bitmap.compress(format, quality, stream!!)
        }
        return target
    }
}

/**
 * The loading job's hand-over to the view (a9.b_2 [kind] 1, built as b_2(job, result, null, 1)), run on the main
 * thread: the view still shown gets the result, otherwise the bitmap is recycled. Other kinds are not shown.
 */
class b_2(
    private val job: Any?,
    private val result: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : o60.i_2(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return b_2(job, result, completion, kind) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as b_2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        Z(result)
        if (kind != 1) {
            throw IllegalStateException("a9.b_2 kind $kind: no block")
        }
        val loaded = this.result as f_2
        val view = (job as g_2).e.get()
        if (view != null) {
            view.onSetImageUriAsyncComplete(loaded)
        } else {
            loaded.b?.recycle()
        }
        return Unit
    }
}

/** The cropping job's hand-over (its onPostExecute block), run on the main thread as b_2 kind 1 is. */
class CroppedHandOver(
    private val job: e_2,
    private val result: a_2,
    completion: Continuation<*>?,
) : o60.i_2(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return CroppedHandOver(job, result, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as CroppedHandOver).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        Z(result)
        val view = job.b.get()
        if (view != null) {
            view.onImageCroppingAsyncComplete(this.result)
        } else {
            this.result.a?.recycle()
        }
        return Unit
    }
}

/**
 * Suspend blocks sharing one class (machine name a9.c_2); [kind] selects the body:
 * - 0: the cropping job's save step, launched on the IO dispatcher: writes the bitmap [second] (the cropped,
 *   resized image) where the job [first] says, then reports it with the sample size of [third] (an h_2); a
 *   failed write is reported as the error.
 * - 3 / 4 (built as c_2(viewModel, payload, null, kind) by a9.SuspendBlock kinds 10/11, launched in the Stripe
 *   bank-account view model's scope, stubs/d20/i_2): 3 attaches the linked session [second] to the intent and
 *   finishes with both (attachSessionToIntent); 4 retrieves the intent, maps it to the response through [second]
 *   (au.a_2 kind 6, app.lambdas.TaggedLambda kind 5) and finishes with it. Either finishes with the error on failure.
 */
class c_2 : o60.i_2, Function2<Any?, Any?, Any?> {
    private val first: Any?
    private val second: Any?
    private val third: Any?
    val kind: Int
    private var label = 0

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.first = first
        this.second = second
        this.third = third
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)

    /**
     * Kind 5 (aa0.z_2 kinds 12 / 13, the Stripe card widgets' launchAndCollect): while [owner] is at least
     * STARTED (lifecycle-runtime-ktx 2.3.1's whenStarted: the served version has no repeatOnLifecycle), collects [flow] (the card widget view model's isCbcEligible, p30.b0_2.f) into [view]'s card
     * brand choice flag.
     */
    constructor(owner: androidx.lifecycle.LifecycleOwner, flow: kotlinx.coroutines.flow.Flow<*>, completion: Continuation<*>?, view: android.view.View) :
        this(owner, flow, view, completion, 5)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return c_2(first, second, third, completion, kind) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as c_2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (kind == 5) {
            Z(result)
            if (label != 0) {
                return Unit
            }
            label = 1
            val owner = first as androidx.lifecycle.LifecycleOwner
            @Suppress("UNCHECKED_CAST")
            val flow = second as kotlinx.coroutines.flow.Flow<Any?>
            val view = third
            val block: suspend () -> Unit = {
                owner.whenStarted {
                    flow.collect { eligible ->
                        val field = if (view is com.stripe.android.view.CardMultilineWidget) view.cardNumberEditText else view as com.stripe.android.view.CardNumberEditText
                        field.isCbcEligible = eligible == true
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            val outcome = block.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
            if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                return outcome
            }
            return Unit
        }
        if (kind == 3) {
            Z(result)
            return (first as d20.i_2).attachSession(second, this)
        }
        if (kind == 4) {
            Z(result)
            @Suppress("UNCHECKED_CAST")
            return (first as d20.i_2).finishWithIntent(second as (Any?) -> Any?, this)
        }
        if (kind != 0) {
            throw IllegalStateException("a9.c_2 kind $kind: no block")
        }
        val job = first as e_2
        val bitmap = second as Bitmap?
        val sampled = third as h_2
        when (label) {
            0 -> {
                Z(result)
                val report = try {
                    val uri = if (bitmap != null) k.x(job.a, bitmap, job.t0, job.u0, job.v0) else null
                    a_2(bitmap, uri, null, sampled.b)
                } catch (e: Exception) {
                    a_2(null, null, e, 1)
                }
                label = 1
                val outcome = e_2.a(job, report, this)
                if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return outcome
                }
                return Unit
            }
            1 -> {
                Z(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
