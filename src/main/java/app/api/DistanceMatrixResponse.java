package app.api;

import message.Message2;

/**
 * Answer to DistanceMatrixRequest, type id 678.
 * No file shows a field of it: TypeRegistry's factory builds it for its type id, Message2's
 * defaults write the id alone, and a reader skips any field a peer sends.
 */
public final class DistanceMatrixResponse implements Message2 {

    @Override
    public int getId() {
        return 678;
    }
}
