package analytics;

/**
 * The barcode and tickets a ticket hash is checked against (app.handlers.MultiTaskHandler kind 12
 * builds an entries.TicketUpdate from them and the hash).
 */
public final class TicketManager {
    public final Object barcode;
    public final Object tickets;

    public TicketManager(Object barcode, Object tickets) {
        this.barcode = barcode;
        this.tickets = tickets;
    }
}
