package jobs;

/**
 * A ticket equivalence app.handlers.MultiTaskHandler kind 13 checks against the stored transaction.
 * No reader shows its contents: a type only (assumed).
 */
public final class TicketEquivalence {
}
