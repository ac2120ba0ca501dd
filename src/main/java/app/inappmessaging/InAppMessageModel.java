/*
 * Concrete message model that passes its metadata, message type and data map unchanged to the
 * superclass constructor.
 */
package app.inappmessaging;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

import sg.h_2;

public final class InAppMessageModel extends h_2 {
    public InAppMessageModel(yk.c_2 metadata, MessageType messageType, Map data) {
        super(metadata, messageType, data);
    }
}
