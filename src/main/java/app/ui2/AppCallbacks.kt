/*
 * Bundles many unrelated single-method callbacks into one class, and the integer kind passed at
 * construction picks the behavior of a few of them. The companion holds shared instances for kinds
 * 25 through 29. Media extractor and metadata retriever sources are read from the file descriptor
 * of a ParcelFileDescriptor, resource lookups go to ResourceLookup, and view holders are inflated
 * chat message rows. Theme color state lives in static fields of ThemeColors: setColors and
 * setColorOverride fill the palette and override caches, and getColors later copies the day or
 * night variant into the active caches and reloads the palettes.
 */
package app.ui2

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.s8
import com.google.android.gms.internal.measurement.u8_2
import com.movi.taxi.partner.R
import app.theme.ColorsType
import app.theme.ThemeColors
import app.palette.ColorPalette
import app.ui5.BaseMessage
import app.view2.ViewHolderFactory
import app.analytics2.CamcorderProfileSource
import app.analytics2.FlagStore
import app.analytics2.FileResolver
import app.loader.PermissionChecker
import app.loader.ResourceLookup
import app.image.ImageRequest
import app.profile.ProfileStore
import app.profile.UserProfile
import app.token.Token
import app.media.ExtractorSource
import app.colors.ColorsSetter
import app.resolver.ResourceResolver
import app.video.RetrieverSource
import app.types.SupertypeProvider
import recycler.BaseViewHolder
import app.camera.ModuleRegistry
import java.io.File
import java.io.IOException
import kotlin.coroutines.f_2
import org.json.JSONObject

class AppCallbacks(val kind: Int) : ExtractorSource, ResourceResolver, f_2, ColorsSetter, RetrieverSource, SupertypeProvider, ViewHolderFactory, PermissionChecker, FileResolver, CamcorderProfileSource {

    @Throws(IOException::class)
    override fun setDataSource(extractor: MediaExtractor, source: Any) {
        // The cast throws ClassCastException for any source that is not a ParcelFileDescriptor,
        // and an IOException from setDataSource reaches the caller as declared.
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * Returns null for every prefix and name.
     */
    override fun resolveName(prefix: String?, fullName: String?): String? = null

    override fun getResourceId(context: Context, name: String, defaultToDark: Boolean): Int {
        return ResourceLookup.resolveId(context, name, defaultToDark)
    }

    override fun apply(value: Any): Any? = value

    override fun getResourceType(context: Context, name: String): Int {
        return ResourceLookup.resolveType(context, name)
    }

    /**
     * Uses equals, so two distinct but equal objects match, and two nulls match as well.
     */
    override fun test(current: Any?, requested: Any?): Boolean {
        return current == requested
    }

    fun getColors(context: Context): ThemeColors {
        // Double-checked creation: the second null check inside the lock stops two threads from
        // both building an instance, so the context passed on the first call decides the shared
        // ThemeColors.
        val colors = ThemeColors.instance ?: synchronized(this) {
            ThemeColors.instance ?: ThemeColors(context).also { ThemeColors.instance = it }
        }
        // This only logs a warning and then carries on with the application context.
        if (context == context.applicationContext) {
            Log.e("Colors", "Do not use application context for Colors!" + " It provides wrong configuration for api levels < 31")
        }

        // The sync runs once per enabled fallback, because the flag is cleared at the end. Later
        // calls return the cached colors untouched until the flag is set again.
        if (ThemeColors.enableFallback) {
            // night mode bit of uiMode
            val nightModeFlags = (context.resources.configuration.uiMode and 0x30) == 32

            // For example, a uiMode of 0x21 masks to 0x20 = 32, so the night flag is true, and
            // colors built for day switch every cache and palette.
            if (colors.isDark != nightModeFlags) {
                colors.isDark = nightModeFlags

                // In night mode the shade cache wins when it is set. In day mode, or when no shade
                // is set, the plain palette cache is used, and that may itself be null.
                ThemeColors.primaryColorCache =
                    (if (nightModeFlags) ThemeColors.primaryShadeCache else null) ?: ThemeColors.primaryPaletteCache
                ThemeColors.secondaryColorCache =
                    (if (nightModeFlags) ThemeColors.secondaryShadeCache else null) ?: ThemeColors.secondaryPaletteCache
                ThemeColors.primaryContentOverride =
                    (if (nightModeFlags) ThemeColors.primaryTintOverride else null) ?: ThemeColors.primaryIconOverride
                ThemeColors.secondaryContentOverride =
                    (if (nightModeFlags) ThemeColors.secondaryTintOverride else null) ?: ThemeColors.secondaryIconOverride

                // These reloads happen only when the night flag actually changed, and each one
                // uses the context passed in.
                colors.primaryPalette.reload(context)
                colors.secondaryPalette.reload(context)
                colors.contentOnPrimary.refresh(context)
                colors.technicalBackground.refresh(context)
                colors.technicalPalette.reload(context)
                colors.technicalContent.refresh(context)
                colors.accentPositive.refresh(context)
                colors.accentNegative.refresh(context)
                colors.accentNeutral.refresh(context)
                colors.accentInfo.refresh(context)
            }

            ThemeColors.enableFallback = false
        }

        return colors
    }

    companion object {
        @JvmField
        var current: AppCallbacks? = null

        /**
         * Kinds 26, 27 and 28 each take their own branch of getFlagValue, while kinds 25 and 29
         * fall to its default branch.
         */
        @JvmField
        val instance25 = AppCallbacks(25)

        @JvmField
        val instance26 = AppCallbacks(26)

        @JvmField
        val instance27 = AppCallbacks(27)

        @JvmField
        val instance28 = AppCallbacks(28)

        @JvmField
        val instance29 = AppCallbacks(29)

        @JvmStatic
        fun setColors(colorsType: ColorsType, colors: List<Int>?) {
            // A null or empty list clears the cache for that type. Any size other than five fails
            // the require, so a list of 3 colors throws IllegalArgumentException.
            val newPalette =
                if (colors.isNullOrEmpty()) null else {
                    require(colors.size == 5) { "colors array should has 5 colors" }
                    ColorPalette(
                        intArrayOf(
                            colors[0],
                            colors[1],
                            colors[2],
                            colors[3],
                            colors[4]
                        )
                    )
                }

            // Only the stored palette changes here. Within this class, the active caches pick it
            // up only on a later getColors call that sees a day/night change while the fallback is
            // enabled.
            when (colorsType) {
                ColorsType.PRIMARY_COLORS -> ThemeColors.primaryPaletteCache = newPalette
                ColorsType.SECONDARY_COLORS -> ThemeColors.secondaryPaletteCache = newPalette
                ColorsType.PRIMARY_SHADE -> ThemeColors.primaryShadeCache = newPalette
                ColorsType.SECONDARY_SHADE -> ThemeColors.secondaryShadeCache = newPalette
            }
        }

        @JvmStatic
        fun setColorOverride(colorType: ColorsType, color: Int?) {
            // A null color removes the override. The SHADE types set the tint overrides that
            // getColors uses in night mode, and the other types set the icon overrides.
            when (colorType) {
                ColorsType.PRIMARY_COLORS -> ThemeColors.primaryIconOverride = color
                ColorsType.SECONDARY_COLORS -> ThemeColors.secondaryIconOverride = color
                ColorsType.PRIMARY_SHADE -> ThemeColors.primaryTintOverride = color
                ColorsType.SECONDARY_SHADE -> ThemeColors.secondaryTintOverride = color
            }
        }

        @JvmStatic
        fun saveUserProfile(data: JSONObject?) {
            // userId is null only when data is null, because optString with one argument returns a
            // non-null default for a missing key.
            val userId = data?.optString("id")
            if (data == null || userId == null) {
                Log.w("a0", "No user ID returned on Me request")
                return
            }

            val linkUri = data.optString("link")
            // Passing null as the fallback makes a missing picture yield null, so no Uri is parsed
            // for it. linkUri comes from the one-argument optString and is always parsed.
            val pictureUri = data.optString("profile_picture", null)
            val userProfile = UserProfile(
                userId, data.optString("first_name"), data.optString("middle_name"),
                data.optString("last_name"), data.optString("name"),
                linkUri?.let { Uri.parse(it) },
                pictureUri?.let { Uri.parse(it) }
            )
            // Hands the built profile, together with the true flag, to the shared ProfileStore as
            // its current profile.
            ProfileStore.Companion.getInstance().setCurrentProfile(userProfile, true)
        }
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        // Inflating with attachToRoot false leaves the row out of parent here. The position and
        // the parent's layout direction go to BaseMessage.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.chat_message_item, parent, false)
        return BaseMessage(view, position, parent.layoutDirection)
    }

    /**
     * This secondary constructor fixes kind at 3, which getFlagValue handles in its default
     * branch. The result of the registry lookup is not used.
     */
    constructor(registry: ModuleRegistry) : this(3) {
        registry.contains(UseTorchAsFlashQuirk::class.java)
    }

    override fun getFile(request: ImageRequest): File? = null

    /**
     * Ignores every event.
     */
    override fun handleEvent(request: ImageRequest, token: Token) {
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    override fun toString(): String {
        // Only kinds 14 and 21 get fixed names. Every other kind uses the default Object form of
        // class name and hash.
        return when (kind) {
            14 -> "CompositionErrorContext"
            21 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    /**
     * Each branch casts the value it reads, so a value of another type throws ClassCastException.
     * Long results are narrowed with toInt, so values beyond Int range wrap; for example,
     * 4294967297 becomes 1.
     */
    override fun getFlagValue(): Any? {
        when (kind) {
            26 -> {
                FlagStore.flags
                s8.b.get()
                return u8_2.c.b() as Boolean
            }

            27 -> {
                FlagStore.flags
                f7_2.b.get()
                return (h7_2.o0.b() as Long).toInt()
            }

            28 -> {
                FlagStore.flags
                f7_2.b.get()
                return h7_2.N.b() as String?
            }

            else -> {
                // Every kind other than 26, 27 and 28 lands here, including 3, 25 and 29.
                FlagStore.flags
                f7_2.b.get()
                return (h7_2.P.b() as Long).toInt()
            }
        }
    }
}
