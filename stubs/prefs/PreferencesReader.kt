// Stands in for a reader of a preferences DataStore (androidx.lifecycle.b_2 kind 25: the first stored
// preferences of `store`, as a map; datastore is not served), under the renamer's name.
package prefs

import preferences.PreferenceDataStore

class PreferencesReader(@JvmField val store: PreferenceDataStore)
