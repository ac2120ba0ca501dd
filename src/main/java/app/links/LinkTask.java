package app.links;

import java.util.Map;

import app.factory2.EmitRunnable;
import app.factory2.StreamHolder;
import io.reactivex.rxjava3.functions.Supplier;
import navigation.NavigationRequest;

/**
 * A kind class (link, kind, opener), as its callers build it.
 * <p>
 * Kind 14 (CardsPresenter's notification link, run deferred through r50.d_2): whether the app opens
 * the link itself. The opener is the screen's link opener (com.google.firebase.messaging.v_2 whose
 * {@code c} is the navigation requests' app.factory2.StreamHolder). A link whose query names an
 * in-app place (the NAVIGATION_INFO_TYPE entry, as navigation.NavigationRequest reads its extras) is
 * handed to the holder as a NavigationRequest (EmitRunnable kind 0, the holder's subject) and gives
 * true; any other link gives false, and the caller opens it as a web page (ImageCodec kind 22).
 */
public final class LinkTask implements Supplier<d50.u_2<Boolean>> {
    public final String link;
    public final int kind;
    public final com.google.firebase.messaging.v_2 opener;

    public LinkTask(String link, int kind, com.google.firebase.messaging.v_2 opener) {
        this.link = link;
        this.kind = kind;
        this.opener = opener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public d50.u_2<Boolean> get() {
        if (link == null || link.isEmpty()) {
            return d50.u_2.f(Boolean.FALSE);
        }
        Map<String, String> extras = com.bumptech.glide.d_2.k(link);
        if (!extras.containsKey("NAVIGATION_INFO_TYPE")) {
            return d50.u_2.f(Boolean.FALSE);
        }
        new EmitRunnable((StreamHolder) opener.c, new NavigationRequest(extras), 0).run();
        return d50.u_2.f(Boolean.TRUE);
    }
}
