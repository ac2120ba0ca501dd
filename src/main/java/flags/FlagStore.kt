package flags

/** What app.di.ComponentFactory's default kind takes from its module's provider (only cast; no member read). */
interface FlagStore
