package app.config;

/**
 * The client part of the network config that scheme.SchemeRegistry holds beside its policies (its
 * clientConfig). No caller reads a member, so the type only names the role (assumed).
 */
public interface ClientConfig {
}
