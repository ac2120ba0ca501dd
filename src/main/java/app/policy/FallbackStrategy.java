/*
 * Lists four fallback strategies, each paired with a snake-case name kept in wireName.
 */
package app.policy;

public enum FallbackStrategy {
    INTERSECTION_WITH_SUPPORTED_OR_DEFAULT("intersection_with_supported_or_default"),
    IF_ALL_SUPPORTED_OR_DEFAULT("if_all_supported_or_default"),
    IF_ALL_SUPPORTED_OR_ABORT("if_all_supported_or_abort"),
    INTERSECTION_WITH_DEFAULT_OR_DEFAULT("intersection_with_default_or_default");

    /**
     * For every entry, this is the constant's own name in lowercase.
     */
    public final String wireName;

    FallbackStrategy(String wireName) {
        this.wireName = wireName;
    }
}
