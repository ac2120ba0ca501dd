package flags

import app.factory2.PreferenceStore

/**
 * The onboarding pages' "already shown" flags (DriverMainPresenter's drive-me-home and bubble
 * pages), kept in the app's shared flag storage so they persist across presenters; also the
 * driver status store's flags (DriverAppStateRouter builds one the same way over the root's
 * preference store). The second constructor argument is read nowhere and not kept.
 */
class OnboardingFlags(@JvmField val storage: PreferenceStore, @Suppress("UNUSED_PARAMETER") unused: Boolean) : fj.Settings(storage.store.storage.preferences)
