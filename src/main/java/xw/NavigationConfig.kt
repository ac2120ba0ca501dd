package xw

import android.content.Context
import app.logging.Logger2

/**
 * What the navigation-app launcher (app.navigation.DispatchTask kind 2, through the ChipHost that
 * holds it as its config) needs to open Google Maps, Waze or Yandex Navigator: the context it
 * starts the activity from and the logger its failures go to. The root component's reporterProvider
 * gives the app's one (read as a NavigationConfig by app.inject.HandlerProvider kind 0 and as the
 * app.reporting.Reporter by app.inject.AppComponent.createServices()).
 */
class NavigationConfig(@JvmField val context: Context, @JvmField val logger: Logger2) : app.reporting.Reporter
