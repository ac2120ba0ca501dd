/*
 * Holds a picker scheme and a resolver options scheme as one configuration value. Equality,
 * hashing and text output are all built from these two fields.
 */
package app.endpoint;

import java.util.Objects;

import model.LazyFactoryHelper;

public final class EndpointOrchestratorScheme extends LazyFactoryHelper {

    /**
     * The constructor leaves both nested schemes null until a caller sets them.
     */
    public EndpointPickerScheme pickerScheme;

    public ResolverOptionsScheme resolverOptionsScheme;

    public EndpointOrchestratorScheme() {

    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the same class. Objects.equals lets a field be null on both sides and still
        // match.
        return obj != null && EndpointOrchestratorScheme.class == obj.getClass() &&
                Objects.equals(this.pickerScheme, ((EndpointOrchestratorScheme) obj).pickerScheme) &&
                Objects.equals(this.resolverOptionsScheme, ((EndpointOrchestratorScheme) obj).resolverOptionsScheme);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.pickerScheme, this.resolverOptionsScheme);
    }

    public final String toString() {
        return "EndpointOrchestratorScheme{pickerScheme=" + this.pickerScheme + ", resolverOptionsScheme=" + this.resolverOptionsScheme + "}";
    }
}
