package config;

/**
 * The ticket configuration app.handlers.MultiTaskHandler kinds 25-27 load pages for and carry along
 * (repository.TicketBatch, wallet.WalletEntry); it may be absent (null). No reader shows its
 * contents: a type only (assumed).
 */
public final class Config {
}
