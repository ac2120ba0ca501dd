package settings

/** A source of settings (NotificationDispatcher kind 0 keeps it beside its logger; no member is called). */
interface SettingsSource
