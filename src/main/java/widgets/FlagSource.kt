package widgets

/** The module of app.di.ComponentFactory kind 11 (only cast there; the flag itself comes from its provider). */
interface FlagSource
