/*
 * Immutable snapshot of a verification code's state, filled from either an authentication-password
 * response or an email-verification response. Both constructors copy the result, the code length,
 * and the sent and retry times; they differ only in how the channel is set.
 */
package app.profile;

import app.api.AuthenticationPasswordResponse;
import app.api.EmailVerificationResponse;
import app.api.VerificationStatus;

import app.model3.DeliveryChannel;

/**
 * VERIFICATION CODE STATE TAKEN FROM A PASSWORD OR EMAIL RESPONSE
 */
public final class ContactEntry
{
    public final VerificationStatus source;
    /**
     * Holds the response's codeLength.
     */
    public final int flags;
    public final long start;
    public final long end;
    public final DeliveryChannel channel;

    public ContactEntry(AuthenticationPasswordResponse source)
    {
        this.source = source.result;
        this.flags = source.codeLength;
        this.start = source.sentAt;
        this.end = source.retryAt;
        this.channel = source.deliveryChannelType;
    }

    public ContactEntry(EmailVerificationResponse source)
    {
        this.source = source.result;
        this.flags = source.codeLength;
        this.start = source.sentAt;
        this.end = source.retryAt;
        // The email constructor fixes the channel to EMAIL instead of reading it from the
        // response.
        this.channel = DeliveryChannel.EMAIL;
    }
}
