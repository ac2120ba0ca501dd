package tickets;

/**
 * A ticket's hash, as app.handlers.MultiTaskHandler kind 12 receives it and files it in an
 * entries.TicketUpdate. No reader shows its contents: a type only (assumed).
 */
public final class TicketHash {
}
