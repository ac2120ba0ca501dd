package app.api;

import message.Message2;

/**
 * One fixed-price fares answer (FixedPriceFaresListResponse lists them), type id 274.
 * No file shows a field of it: TypeRegistry's factory builds it for its type id, Message2's
 * defaults write the id alone, and a reader skips any field a peer sends.
 */
public final class FixedPriceFaresResponse implements Message2 {

    @Override
    public int getId() {
        return 274;
    }
}
