package entries;

import tickets.TicketHash;

/**
 * A ticket update: the barcode, the tickets and the hash received for them
 * (app.handlers.MultiTaskHandler kind 12 builds kind 0, the one kind shown).
 */
public final class TicketUpdate {
    public final Object barcode;
    public final Object tickets;
    public final TicketHash hash;
    public final int kind;

    public TicketUpdate(Object barcode, Object tickets, TicketHash hash, int kind) {
        this.barcode = barcode;
        this.tickets = tickets;
        this.hash = hash;
        this.kind = kind;
    }
}
