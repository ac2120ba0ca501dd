package app.launcher

import android.content.Intent
import app.intents.Callback
import d50.m_2
import d60.b_2

/**
 * Holds the intent actions and categories accepted at launch and the subject
 * that publishes launcher intents.
 */
object LauncherFilters : Callback {

    /** The most recent launcher intent, or null. */
    var launcherIntent: Intent? = null

    val actionFilters = setOf(Intent.ACTION_MAIN, Intent.ACTION_VIEW)
    val categoryFilters = setOf(Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_BROWSABLE, Intent.CATEGORY_DEFAULT)
    /**
     * A single subject lives in this object, so every caller of launcherSubject() sees the same
     * stream.
     */
    val launcherSubject = b_2.D<Intent>()

    override fun launcherSubject(): m_2<Intent> = launcherSubject
}
