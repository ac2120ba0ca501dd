package config

/**
 * One loaded configuration, under its id (androidx.lifecycle.b_2 kind 0x10 compares the id with
 * the watcher's current one: another id, or no snapshot at all, makes the watcher refresh).
 */
class ConfigSnapshot(@JvmField val id: String?)
