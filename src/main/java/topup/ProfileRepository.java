package topup;

import bubble.BubbleState;

/**
 * The driver-profile store TopUpManager reads: {@code state} holds the current profile (an
 * app.api.DriverProfileExtra), null until one arrives (the app's one-value state holder).
 */
public final class ProfileRepository {
    public final BubbleState state = new BubbleState(null);
}
