// Stands in for Firebase In-App Messaging's ImageOnlyMessage (machine name sg.g_2; not served here): e = the image's action;
// its image is the base's a().
package sg;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class g_2 extends h_2 {
    public final a_2 e;

    public g_2(yk.c_2 metadata, Map data, f_2 imageData, a_2 action) {
        super(metadata, MessageType.IMAGE_ONLY, data, imageData);
        this.e = action;
    }
}
