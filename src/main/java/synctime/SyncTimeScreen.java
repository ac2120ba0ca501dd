package synctime;

/**
 * The screen contract DriverSyncTimeActivity implements: the time check's view as its binders read
 * it (payment.presentation.PaymentViewExtractor 11 casts the activity to audio.session.SessionListener,
 * the screens' view interface, before it takes the modal's top binding).
 */
public interface SyncTimeScreen extends audio.session.SessionListener {
}
