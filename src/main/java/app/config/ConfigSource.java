package app.config;

/**
 * Where a resolver may take its entries from (ResolverOptionsScheme allows every source by
 * default). No constant is named anywhere, so the names and the count are assumed.
 */
public enum ConfigSource {
    CODE_1,
    CODE_2
}
