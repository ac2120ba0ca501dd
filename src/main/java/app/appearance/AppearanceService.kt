package app.appearance

import app.theme.ThemeManager

/** The appearance service ServiceFactory kind 4 builds over its own ThemeManager. */
class AppearanceService(@JvmField val themeManager: ThemeManager)
