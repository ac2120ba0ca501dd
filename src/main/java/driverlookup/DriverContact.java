package driverlookup;

import app.model3.Identifier;

/**
 * A driver found by a lookup (ChatMapper kind 20, from the server's DriverInfo2): the driver's id and
 * name, and the contact the lookup was made by, the phone number for a phone lookup and the plate
 * number for a vehicle one.
 */
public final class DriverContact {
    public final Identifier id;
    public final String name;
    public final String contact;

    public DriverContact(Identifier id, String name, String contact) {
        this.id = id;
        this.name = name;
        this.contact = contact;
    }
}
