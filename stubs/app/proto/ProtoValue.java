// Stands in for Firelog's RenderErrorReason proto enum (Firebase In-App Messaging's engagement metrics; not
// served) under the renamer's name app.proto.ProtoValue: the render error reason an engagement record
// carries, with its wire number (the constants in the library's order, numbered from 0: assumed).
package app.proto;

public enum ProtoValue {
    UNSPECIFIED_RENDER_ERROR(0),
    IMAGE_FETCH_ERROR(1),
    IMAGE_DISPLAY_ERROR(2),
    IMAGE_UNSUPPORTED_FORMAT(3);

    public final int number;

    ProtoValue(int number) {
        this.number = number;
    }
}
