package settings

/** Holds one setting's value; DispatchingThunk kind 14 provides it. */
interface SettingsHolder {
    val value: Any?
}
