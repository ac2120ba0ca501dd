package app.parcel;

/**
 * The object app.provider.ProviderFactory kind 21 provides (one of the merged dagger factories,
 * among the payment SDK's dispatcher and product providers, kinds 19-27): built with no
 * arguments. No caller reads a member (assumed: a plain instance).
 */
public final class ParcelComponent {
}
