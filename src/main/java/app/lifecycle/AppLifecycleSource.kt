package app.lifecycle

import android.app.Application

/** The application whose lifecycle events the analytics service observes (ServiceFactory kind 21). */
class AppLifecycleSource(@JvmField val application: Application)
