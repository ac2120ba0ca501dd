package records;

/**
 * A page of vendor tickets as loaded for a ticket configuration; app.handlers.MultiTaskHandler kind
 * 27 wraps each with its configuration (repository.TicketBatch). No reader shows its contents: a type
 * only (assumed).
 */
public final class VendorTicketPage {
}
