// Stands in for Firebase In-App Messaging's BannerMessage (machine name sg.c_2; not served here): g = the banner's action;
// its image is the base's a().
package sg;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class c_2 extends h_2 {
    public final a_2 g;

    public c_2(yk.c_2 metadata, Map data, f_2 imageData, a_2 action) {
        super(metadata, MessageType.BANNER, data, imageData);
        this.g = action;
    }
}
