/*
 * Configures resolution with two count limits, both defaulting to 1. It also holds a set of
 * allowed config sources, which starts with every ConfigSource constant, and an optional throttle
 * config. All four fields feed equals and hashCode, and toString prints them in declaration order
 * using the builder helpers.
 */
package app.endpoint;

import model.LazyFactoryHelper;

import app.config.ConfigSource;

import app.text.MaskFormatter;

import library.throttle.LibraryThrottleConfig;

import app.util.UtilsKt;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class ResolverOptionsScheme extends LazyFactoryHelper {
    public long resolvingMaxCount = 1;

    public long resolvedMaxCount = 1;

    /**
     * A raw HashSet. equals compares it by contents, so two sets holding the same sources match
     * whatever their order.
     */
    public HashSet allowedSources;

    public LibraryThrottleConfig throttleConfig;

    public ResolverOptionsScheme() {
        this.allowedSources = new HashSet<>(Arrays.asList(ConfigSource.values()));
        this.throttleConfig = null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && ResolverOptionsScheme.class == obj.getClass() &&
                this.resolvingMaxCount == ((ResolverOptionsScheme) obj).resolvingMaxCount &&
                this.resolvedMaxCount == ((ResolverOptionsScheme) obj).resolvedMaxCount &&
                Objects.equals(this.allowedSources, ((ResolverOptionsScheme) obj).allowedSources) &&
                Objects.equals(this.throttleConfig, ((ResolverOptionsScheme) obj).throttleConfig);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.resolvingMaxCount, this.resolvedMaxCount, this.allowedSources, this.throttleConfig);
    }

    public final String toString() {
        // Builds the text in field order. The throttle config goes through String.valueOf, so a
        // null config prints as null.
        return MaskFormatter.appendAndBuild(UtilsKt.newBuilderWithLong(this.resolvingMaxCount, "ResolverOptionsScheme{resolvingMaxCount=", ", resolvedMaxCount=").append(this.resolvedMaxCount).append(", allowedSources=").append(this.allowedSources), ", throttleConfig=", String.valueOf(this.throttleConfig), "}");
    }
}
