package app.provider2;

/**
 * A vendor power-manager provider that ProviderRegistry lists in priority order (PrimaryProvider
 * before FallbackProvider): isSupported tells whether this device has it, and the registry's
 * active provider is the first supported one (com.bumptech.glide.f_2.e builds the power-save and
 * auto-start restrictions on it).
 */
public interface Provider {
    boolean isSupported();
}
