package app.api;

public enum TariffNameKind {
	/**
	 * This enum has a single constant and carries no wire code.
	 */
	CUSTOM_TARIFF_NAME;

	private TariffNameKind() {
	}

}
