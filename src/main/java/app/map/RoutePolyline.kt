/*
 * One class with two roles, chosen by the constructor. In text mode it measures a CharSequence
 * with a TextPaint, caching boring-layout metrics, a copy of the text with non-measuring spans
 * removed, and the resulting width. In map mode the same fields hold the GoogleMap, the current
 * Polyline, the route colour, a dash pattern and a RouteOverlay. updatePolyline redraws the route
 * from these fields. In map mode, callers must set metrics to a RouteOverlay before calling
 * updatePolyline.
 */
package app.map

import android.content.Context
import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.MetricAffectingSpan
import app.logging.Logger2
import app.map3.RouteOverlay
import app.model3.Point2
import app.span.SpanBreaker
import app.span.SpanMarker
import app.text.BoringLayoutFactory
import app.text.SpanUtils
import app.text.TextDirectionResolver
import app.geo.LatLngMapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.SquareCap
import com.movi.taxi.partner.R

/**
 * Holds either the state for measuring a text with its paint or the state for drawing a route
 * polyline on a map; the constructor used decides which fields are in play.
 */
class RoutePolyline private constructor(
    @JvmField val text: Any?,
    @JvmField var target: Any?,
    // text direction code when measuring text, route colour when drawing the polyline
    @JvmField val textDirection: Int
) {
    /**
     * NaN means not measured yet. In map mode it instead holds the line width in pixels.
     */
    @JvmField var width: Float = Float.NaN
    /**
     * baseWidth is set only by the map constructor and is not read here.
     */
    @JvmField var baseWidth: Float = Float.NaN
    /**
     * In text mode this caches the stripped text. In map mode it holds the optional list of
     * PatternItem passed to the polyline.
     */
    @JvmField var displayText: Any? = null
    /**
     * In text mode this caches BoringLayout metrics, which may be null. In map mode it must hold
     * the RouteOverlay.
     */
    @JvmField var metrics: Any? = null
    /**
     * This separate flag lets a null metrics result be cached too, so a non-boring text is checked
     * only once.
     */
    @JvmField var metricsComputed: Boolean = false

    constructor(charSequence: CharSequence, textPaint: TextPaint, direction: Int) : this(charSequence as Any, textPaint as Any, direction)

    /**
     * The map goes into text and target starts empty. The route colour travels in textDirection.
     */
    constructor(context: Context, notificationDispatcher: GoogleMap) : this(notificationDispatcher, null, context.getColor(R.color.color_maps_route)) {
        Logger2.create(RoutePolyline::class.java)
        val dimension = context.getResources().getDimensionPixelSize(R.dimen.map_route_width).toFloat()
        width = dimension
        baseWidth = dimension
    }

    /**
     * The check runs only once. Afterwards the stored result is returned, even if the text or
     * paint fields are later changed.
     */
    fun boringMetrics(): BoringLayout.Metrics? {
        if (!metricsComputed) {
            val heuristic: TextDirectionHeuristic = TextDirectionResolver.resolve(textDirection)
            val charSequence = text as CharSequence
            val textPaint = target as TextPaint
            metrics = if (Build.VERSION.SDK_INT >= 33) {
                BoringLayoutFactory.isBoring(charSequence, textPaint, heuristic)
            } else if (!heuristic.isRtl(charSequence, 0, charSequence.length)) {
                BoringLayout.isBoring(charSequence, textPaint, null)
            } else {
                null
            }
            metricsComputed = true
        }
        return metrics as BoringLayout.Metrics?
    }

    // Text without the spans that do not affect measuring; cached after the first call.
    fun measurableText(): CharSequence {
        val charSequence = displayText as CharSequence?
        if (charSequence != null) {
            return charSequence
        }
        var text = text as CharSequence
        // Only Spanned text with CharacterStyle spans is copied. Plain text is cached as it is.
        if (text is Spanned && SpanUtils.hasSpan(text, CharacterStyle::class.java)) {
            val spanned = text as Spanned
            val spans = spanned.getSpans(0, text.length, CharacterStyle::class.java)
            if (spans != null && spans.isNotEmpty()) {
                var spannableString: SpannableString? = null
                for (span in spans) {
                    // Spans that change size, such as font or size spans, are kept. Colour-only
                    // spans are removed from a lazily made copy, so the original text is never
                    // modified.
                    if (span !is MetricAffectingSpan) {
                        if (spannableString == null) {
                            spannableString = SpannableString(text)
                        }
                        spannableString.removeSpan(span)
                    }
                }
                if (spannableString != null) {
                    text = spannableString
                } else {
                    text = spanned
                }
            } else {
                text = spanned
            }
        }
        displayText = text
        return text
    }

    /**
     * The width is computed once and cached. In map mode width already has a value, so this
     * returns at once.
     */
    fun measureWidth(): Float {
        val textPaint = target as TextPaint
        var desiredWidth = width
        if (!desiredWidth.isNaN()) {
            return width
        }
        val boringMetrics = boringMetrics()
        // -1 marks non-boring text, which is then measured with Layout.getDesiredWidth and rounded
        // up. For example, 12.3 becomes 13.
        desiredWidth = if (boringMetrics != null) boringMetrics.width.toFloat() else -1.0f
        if (desiredWidth < 0.0f) {
            desiredWidth = Math.ceil(
                Layout.getDesiredWidth(
                    measurableText(), 0, measurableText().length, textPaint
                ).toDouble()
            ).toFloat()
        }
        val charSequence = text as CharSequence
        // A zero width is never padded.
        if (desiredWidth != 0.0f) {
            if (charSequence is Spanned) {
                val spanned = charSequence as Spanned
                if (SpanUtils.hasSpan(spanned, SpanMarker::class.java) || SpanUtils.hasSpan(spanned, SpanBreaker::class.java)) {
                    // Text with marker or breaker spans gets half a pixel of slack, and letter
                    // spacing is not checked separately in that case. For example, 13 becomes
                    // 13.5.
                    width = desiredWidth + 0.5f
                    return width
                }
            }
            // A non-zero letter spacing adds the same half pixel, so 13 also becomes 13.5.
            if (textPaint.letterSpacing != 0.0f) {
                desiredWidth += 0.5f
            }
        }
        width = desiredWidth
        return width
    }

    fun removePolyline() {
        val polyline = target as Polyline?
        if (polyline != null) {
            // target is cleared only after the polyline is removed; a failing remove leaves the
            // handle in place.
            polyline.remove()
            target = null
        }
    }

    /**
     * An existing line is removed first, so each call draws a fresh polyline with the current
     * width, colour and pattern, then sets its points.
     */
    fun updatePolyline() {
        removePolyline()
        if (target == null) {
            val polylineOptions = PolylineOptions()
            @Suppress("UNCHECKED_CAST")
            polylineOptions.pattern(displayText as List<PatternItem>?)
            polylineOptions.geodesic(true)
            polylineOptions.width(width)
            // textDirection holds the route colour taken from resources in the map constructor.
            polylineOptions.color(textDirection)
            polylineOptions.startCap(SquareCap())
            polylineOptions.endCap(SquareCap())
            // The high z-index draws the route above lower-z map overlays.
            polylineOptions.zIndex(100.0f)

            target = try {
                val notificationDispatcher = text as GoogleMap
                notificationDispatcher.addPolyline(polylineOptions)
            } catch (e: RuntimeException) {
                // The options are included in the rethrown message so a failed add can be traced.
                throw RuntimeException("Failed to add polyline with options: $polylineOptions", e)
            }
        }

        // This throws if metrics has not been set to a RouteOverlay. Each Point2 is converted to a
        // LatLng in order.
        val points = (metrics as RouteOverlay).points
        val latLngList = ArrayList<LatLng?>(points.size)
        for (point in points) {
            latLngList.add(LatLngMapper.toLatLng(point as Point2?))
        }
        (target as Polyline).setPoints(latLngList)
    }

}
