/*
 * Thin subclass that passes a StreamHolder and a title string unchanged to the v_2 constructor.
 */
package messaging2;

import app.factory2.StreamHolder;

import com.google.firebase.messaging.v_2;

public final class PushMessageBuilder extends v_2 {
    public PushMessageBuilder(StreamHolder user, String title) {
        super(user, title);
    }
}
