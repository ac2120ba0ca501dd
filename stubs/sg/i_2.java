// Stands in for Firebase In-App Messaging's ModalMessage (machine name sg.i_2; not served here): g = the modal's action;
// its image is the base's a().
package sg;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class i_2 extends h_2 {
    public final a_2 g;

    public i_2(yk.c_2 metadata, Map data, f_2 imageData, a_2 action) {
        super(metadata, MessageType.MODAL, data, imageData);
        this.g = action;
    }
}
