package tariffs;

import app.api.Tariff;
import app.model3.Identifier;

/**
 * The tariff a search settled on: the searched identifier, the tariff found and that tariff's id,
 * filled step by step by the search's consumers (SearchResultConsumer).
 */
public final class TariffSelection {
    public Identifier identifier;
    public Tariff tariff;
    public Identifier tariffId;
}
