// Stands in for Firebase In-App Messaging's CardMessage (machine name sg.e_2; not served here): g / h = the
// primary and secondary actions, i / j = the portrait and landscape images (the base's a() is the portrait
// one).
package sg;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class e_2 extends h_2 {
    public final a_2 g;
    public final a_2 h;
    public final f_2 i;
    public final f_2 j;

    public e_2(yk.c_2 metadata, Map data, a_2 primaryAction, a_2 secondaryAction, f_2 portraitImage, f_2 landscapeImage) {
        super(metadata, MessageType.CARD, data, portraitImage);
        this.g = primaryAction;
        this.h = secondaryAction;
        this.i = portraitImage;
        this.j = landscapeImage;
    }
}
