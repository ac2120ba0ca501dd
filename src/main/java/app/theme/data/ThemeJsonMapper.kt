package app.theme.data

import app.api.AppTheme
import app.api.ColorPalette
import app.api.DefaultMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the app theme saved as JSON under the preference "appThemeConfig" (app.core2.NightModeManager
 * restores it into the theme manager on creation): the server's app.api.AppTheme, its fields by their
 * message names (assumed: nothing in the tree writes the key), i.e.
 * {"type": "DEFAULT", "light": {palette}, "dark": {palette}} with each palette
 * {"contentOnPrimary": int, "contentOnSecondary": int, "primaryColors": [int], "secondaryColors": [int]}.
 */
object ThemeJsonMapper {
    /**
     * The saved theme, or null when none is saved or the text is not a complete theme (then the
     * theme manager keeps its current theme).
     */
    @JvmStatic
    fun parseThemeConfig(json: String?): AppTheme? {
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            val root = JSONObject(json)
            val theme = AppTheme()
            theme.type = if (root.optString("type", DefaultMode.DEFAULT.name) == DefaultMode.DEFAULT.name) DefaultMode.DEFAULT else null
            theme.light = root.optJSONObject("light")?.let(::parsePalette)
            theme.dark = root.optJSONObject("dark")?.let(::parsePalette)
            // A theme without its mode or its light palette is incomplete, as AppTheme reads it.
            if (theme.type == null || theme.light == null) null else theme
        } catch (e: JSONException) {
            null
        }
    }

    private fun parsePalette(json: JSONObject): ColorPalette? {
        if (!json.has("contentOnPrimary") || !json.has("contentOnSecondary")) {
            return null
        }
        val palette = ColorPalette()
        palette.contentOnPrimary = json.getInt("contentOnPrimary")
        palette.contentOnSecondary = json.getInt("contentOnSecondary")
        palette.primaryColors = json.optJSONArray("primaryColors")?.let(::parseColors)
        palette.secondaryColors = json.optJSONArray("secondaryColors")?.let(::parseColors)
        return palette
    }

    private fun parseColors(array: JSONArray): ArrayList<Any?> {
        val colors = ArrayList<Any?>(array.length())
        for (index in 0 until array.length()) {
            colors.add(array.getInt(index))
        }
        return colors
    }
}
