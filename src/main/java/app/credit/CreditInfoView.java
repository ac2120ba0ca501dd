package app.credit;

import app.connection.ConfigListener;

/**
 * The contract of the credit info screen (DriverCreditInfoActivity): CreditInfoPresenter shows the
 * balance on it and app.core3.ActivityFieldGetter casts it to reach the activity's views. Declares no
 * members of its own beyond ConfigListener.
 */
public interface CreditInfoView extends ConfigListener {
}
