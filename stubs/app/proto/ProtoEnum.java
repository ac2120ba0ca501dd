// Stands in for Firelog's DismissType proto enum (Firebase In-App Messaging's engagement metrics; not
// served) under the renamer's name app.proto.ProtoEnum: how a message was dismissed, as an engagement record
// carries it, with its wire number (the constants of app.interactions.DismissEvent, numbered from 0:
// assumed).
package app.proto;

public enum ProtoEnum {
    UNKNOWN_DISMISS_TYPE(0),
    AUTO(1),
    CLICK(2),
    SWIPE(3);

    public final int number;

    ProtoEnum(int number) {
        this.number = number;
    }
}
