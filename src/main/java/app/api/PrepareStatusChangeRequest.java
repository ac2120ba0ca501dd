package app.api;

import message.Message2;

/**
 * Type id 2472 (MessageFactory6 builds it; the renamer named it MessageType3 there).
 * No file shows a field of it: TypeRegistry's factory builds it for its type id, Message2's
 * defaults write the id alone, and a reader skips any field a peer sends.
 */
public final class PrepareStatusChangeRequest implements Message2 {

    @Override
    public int getId() {
        return 2472;
    }
}
