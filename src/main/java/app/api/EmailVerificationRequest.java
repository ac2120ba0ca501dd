package app.api;

import message.Message2;

/**
 * Asks for an email verification code, type id 2201 (EmailVerificationResponse answers it).
 * No file shows a field of it: TypeRegistry's factory builds it for its type id, Message2's
 * defaults write the id alone, and a reader skips any field a peer sends.
 */
public final class EmailVerificationRequest implements Message2 {

    @Override
    public int getId() {
        return 2201;
    }
}
