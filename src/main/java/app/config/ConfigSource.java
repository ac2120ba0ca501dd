package app.config;

/**
 * Where a resolver may take its entries from (ResolverOptionsScheme allows every source by
 * default). No constant is named anywhere, so the names and the count are assumed. {@link #id} is
 * the key "allowed_sources" lists a source by (AppWrapper's resolver options parser; "1" and "2"
 * assumed, as the names are).
 */
public enum ConfigSource {
    CODE_1("1"),
    CODE_2("2");

    public final String id;

    ConfigSource(String id) {
        this.id = id;
    }
}
