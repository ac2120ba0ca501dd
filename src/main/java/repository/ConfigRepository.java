package repository;

/**
 * Where the ticket configuration's pages are looked up (app.handlers.MultiTaskHandler kind 26: the
 * stored page for a configuration, else one loaded). No member is read there: a type only (assumed).
 */
public final class ConfigRepository {
}
