package app.credit;

import app.connection.ConfigListener;
import app.ui.model.ScreenView;

/**
 * The contract of the credit info screen (DriverCreditInfoActivity): CreditInfoPresenter shows the
 * balance on it (as the ScreenView it reads the page as) and app.core3.ActivityFieldGetter casts it to
 * reach the activity's views. Declares no members of its own beyond ConfigListener and ScreenView.
 */
public interface CreditInfoView extends ConfigListener, ScreenView {
}
