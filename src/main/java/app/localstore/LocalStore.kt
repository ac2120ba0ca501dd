package app.localstore

import app.factory2.PreferenceStore

/** A store over the locator's cached preferences (ServiceFactory kind 23). */
class LocalStore(@JvmField val preferences: PreferenceStore)
