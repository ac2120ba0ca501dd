// Stands in for Firebase In-App Messaging's message base (machine name sg.h_2; not served here):
// the campaign it belongs to, its type (read as `a`), its custom data and its image (a() =
// getImageData: null for a message without one).
package sg;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public abstract class h_2 {
    public final yk.c_2 metadata;
    public final MessageType a;
    public final Map data;
    private final f_2 imageData;

    protected h_2(yk.c_2 metadata, MessageType messageType, Map data) {
        this(metadata, messageType, data, null);
    }

    protected h_2(yk.c_2 metadata, MessageType messageType, Map data, f_2 imageData) {
        this.metadata = metadata;
        this.a = messageType;
        this.data = data;
        this.imageData = imageData;
    }

    /** The message's image (a card message's portrait image). */
    public f_2 a() {
        return imageData;
    }
}
