// Stands in for Firebase In-App Messaging's message base (machine name sg.h_2; not served here):
// the campaign it belongs to, its type (read as `a`) and its custom data.
package sg;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public abstract class h_2 {
    public final yk.c_2 metadata;
    public final MessageType a;
    public final Map data;

    protected h_2(yk.c_2 metadata, MessageType messageType, Map data) {
        this.metadata = metadata;
        this.a = messageType;
        this.data = data;
    }
}
