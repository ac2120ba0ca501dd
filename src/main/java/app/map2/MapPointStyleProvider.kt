/*
 * Maps a style name to a styled map marker, reusing the marker passed in where its type allows and
 * building a new one otherwise. Icons come from the shared Block.cache through the two companion
 * lookups. Plain pins then go through withIcon, and pins with a coloured circle go through
 * updateCircleStyle, which also pushes changed colours to the circle already on the map. The text
 * style draws a bubble layout into a bitmap and uses that as the icon.
 */
package app.map2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.x_2
import app.map.Block
import app.map.BitmapInfo
import app.map.CircleOverlayItem
import app.map.ImageCacheKey
import app.map.LocationCircleOverlayItem
import app.map.MapMarker
import app.map.ResColorImageCacheKey
import app.map.StyleHost
import com.google.android.gms.maps.model.Circle
import com.google.maps.android.ui.RotationLayout
import com.movi.taxi.partner.R
import gi.TextBubbleDrawable
import u4.SuccessState

class MapPointStyleProvider(
    private val context: Context,
) : StyleHost {

    /**
     * Unknown style names throw IllegalArgumentException. A null marker always yields a newly
     * built one, so the result need not be the marker passed in.
     */
    override fun resolveStyle(style: String, marker: MapMarker?): MapMarker =

        when (style) {
            "MY_LOCATION" -> {
                val iconInfo = iconFromResource(R.drawable.ic_pin_mylocation_d_a)
                val fillColor = context.getColor(R.color.color_maps_indicator_me_fill)
                val strokeColor = context.getColor(R.color.color_maps_indicator_me_stroke)
                // An existing LocationCircleOverlayItem is restyled in place. Any other marker, or
                // null, is replaced by a new LocationCircleOverlayItem.
                if (marker is LocationCircleOverlayItem) {
                    updateCircleStyle(marker, iconInfo, fillColor, strokeColor) as LocationCircleOverlayItem
                } else {
                    LocationCircleOverlayItem(iconInfo, fillColor, strokeColor)
                }
            }

            "DRIVER_LOCATION_WORKING_RADIUS" -> {
                val iconInfo = iconFromResource(R.drawable.ic_pin_mylocation_d_a)
                // Only one colour resource is read. The stroke keeps it as is, the fill is derived
                // from it by SuccessState.withAlpha, and the pair is destructured in fill, stroke
                // order.
                val (fillColor, strokeColor) =
                    context.getColor(R.color.color_maps_indicator_driver_working_radius_stroke).let { strokeColor ->
                        SuccessState.withAlpha(strokeColor, 26) to strokeColor
                    }
                if (marker is LocationCircleOverlayItem) {
                    updateCircleStyle(marker, iconInfo, fillColor, strokeColor) as LocationCircleOverlayItem
                } else {
                    LocationCircleOverlayItem(iconInfo, fillColor, strokeColor)
                }
            }

            "PICKUP_LOCATION" ->
                withIcon(marker, iconFromDrawable(R.drawable.ic_pin_pickup))

            "DRIVER_HOME_LOCATION" ->
                withIcon(marker, iconFromResource(R.drawable.ic_drive_home_map))

            "CURRENT_DROPOFF_LOCATION" ->
                withIcon(marker, iconFromResource(R.drawable.ic_pin_current_dropoff))

            "PASSENGER_LOCATION" ->
                updateCircleStyle(
                    marker,
                    iconFromResource(R.drawable.ic_pin_passenger_tiny_a),
                    context.getColor(R.color.color_maps_indicator_me_fill),
                    context.getColor(R.color.color_maps_indicator_me_stroke)
                )

            "FINAL_DROPOFF_CURRENT_LOCATION" ->
                withIcon(marker, iconFromDrawable(R.drawable.ic_pin_dropoff_current))

            "DRIVER_LOCATION_ONLINE" ->
                withIcon(marker, iconFromResource(R.drawable.ic_pin_driver_online_a))

            "DRIVER_LOCATION_BUSY" ->
                withIcon(marker, iconFromResource(R.drawable.ic_pin_driver_busy_a))

            "FINAL_DROPOFF_LOCATION" ->
                withIcon(marker, iconFromDrawable(R.drawable.ic_pin_dropoff))

            "REAL_DROPOFF_LOCATION" ->
                withIcon(marker, iconFromDrawable(R.drawable.ic_pin_dropoff))

            "MIDDLE_DROPOFF_LOCATION" ->
                withIcon(marker, iconFromDrawable(R.drawable.ic_pin_middle_dropoff))

            "MIDDLE_DROPOFF_CURRENT_LOCATION" ->
                withIcon(marker, iconFromDrawable(R.drawable.ic_pin_middle_dropoff_current))

            "NEXT_PICKUP_LOCATION" ->
                withIcon(marker, iconFromResource(R.drawable.ic_pin_next_pickup))

            "PICKUP_CURRENT_LOCATION" ->
                withIcon(marker, iconFromDrawable(R.drawable.ic_pin_pickup_current))

            "TEXT_MARKER" -> {
                // The title is turned into an image by laying out a bubble view off screen and
                // drawing it into a bitmap.
                val bitmapDescriptor = TextBubbleDrawable(context)

                val inflater = LayoutInflater.from(context)
                // The layout is inflated with no parent, and the code expects a RotationLayout as
                // the first child holding the text view. If no text view is found, only the text
                // steps are skipped.
                val container = inflater.inflate(R.layout.amu_text_bubble, null) as ViewGroup
                val textView = (container.getChildAt(0) as RotationLayout)
                    .findViewById(R.id.amu_text) as TextView?

                bitmapDescriptor.color = -1
                container.background = bitmapDescriptor
                val padding = Rect()
                bitmapDescriptor.getPadding(padding)
                container.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                textView?.setTextAppearance(context, R.style.amu_Bubble_TextAppearance_Dark)

                // This second pass sets the values that remain: the primary colour background,
                // padding read again from that drawable, and the white regular text style.
                bitmapDescriptor.color =
                    context.getColor(R.color.primary_color)
                container.background = bitmapDescriptor
                val padding2 = Rect()
                bitmapDescriptor.getPadding(padding2)
                container.setPadding(padding2.left, padding2.top, padding2.right, padding2.bottom)
                textView?.setTextAppearance(context, R.style.style_text_white_text_regular)

                // A null marker or a null title gives an empty bubble.
                textView?.text = marker?.title ?: ""

                // UNSPECIFIED with size 0 lets the bubble take its natural size from its text and
                // padding.
                val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                container.measure(measureSpec, measureSpec)

                val measuredWidth = container.measuredWidth
                val measuredHeight = container.measuredHeight

                // Layout has to follow measure before draw, or the children would have no bounds
                // to draw into.
                container.layout(0, 0, measuredWidth, measuredHeight)

                val bitmap: Bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                // Clearing to transparent keeps every pixel the bubble does not paint see-through
                // on the map.
                bitmap.eraseColor(android.graphics.Color.TRANSPARENT)
                val canvas = Canvas(bitmap)

                container.draw(canvas)

                withIcon(marker, BitmapInfo(bitmap, 0))
            }

            else ->
                throw IllegalArgumentException("Unknown map point style: $style")
        }


    companion object {
        /**
         * Both lookups need the entry to be in Block.cache already: a missing entry fails the !!
         * check, and a value that is not a BitmapInfo fails the cast. This one keys by
         * ImageCacheKey and iconFromDrawable by ResColorImageCacheKey, so one resource id can map
         * to two entries.
         */
        fun iconFromResource(iconResId: Int): BitmapInfo =
            Block.cache.get(ImageCacheKey(iconResId))!! as BitmapInfo

        fun iconFromDrawable(iconResId: Int): BitmapInfo =
            Block.cache.get(ResColorImageCacheKey(iconResId))!! as BitmapInfo

        /**
         * When the marker is already a CircleOverlayItem, the same object is updated and returned.
         * Otherwise a new circle item is built from the given icon and colours.
         */
        fun updateCircleStyle(
            marker: MapMarker?,
            icon: BitmapInfo,
            fillColor: Int,
            strokeColor: Int
        ): CircleOverlayItem {
            if (marker !is CircleOverlayItem) {
                return CircleOverlayItem(icon, fillColor, strokeColor)
            }

            // The icon is refreshed on every call, even when the colours are unchanged.
            marker.updateOptions(icon)

            // Comparing first means an unchanged style makes no calls to the rendered circle.
            if (marker.fillColor != fillColor || marker.strokeColor != strokeColor) {
                marker.fillColor = fillColor
                marker.strokeColor = strokeColor

                val renderer = marker.renderer
                if (renderer != null) {
                    val circle = renderer.circle as Circle
                    // Push the new colors to the rendered map object.
                    try {
                        // The fill color and the stroke color each go in their own call so each
                        // can fail on its own.
                        circle.fillColor = fillColor
                    } catch (e: RemoteException) {
                        // A RemoteException from the map is rethrown wrapped in x_2, with the
                        // cause kept.
                        throw x_2(15, e)
                    }
                    try {
                        circle.strokeColor = strokeColor
                    } catch (e: RemoteException) {
                        throw x_2(15, e)
                    }
                }
            }

            return marker
        }

        /**
         * A null marker yields a new MapMarker. Any other marker, whatever its subtype, gets the
         * icon in place and is returned itself.
         */
        fun withIcon(marker: MapMarker?, iconInfo: BitmapInfo) =
            when (marker) {
                null ->
                    MapMarker(iconInfo)

                else ->
                    marker.apply {
                        updateOptions(iconInfo)
                    }
            }
    }
}
