package tasks

/** The module of app.di.ComponentFactory kind 3 (only cast there; no member is read). */
interface TaskHolder
