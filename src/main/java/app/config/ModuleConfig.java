package app.config;

/**
 * The root module's configuration (app.inject.ModuleProvider kind 18 reads module.moduleConfig
 * and uses nothing of it). No caller reads a member of it.
 */
public interface ModuleConfig {
}
