/*
 * Exposes the views of the payment account details screen as binders on an ExtendedSessionHandler
 * built from a BaseController. Each remaining binder gets a PaymentViewExtractor whose selector
 * picks one lazy view of PaymentAccountDetailsActivity. Selectors 0 to 6 pick the accounts,
 * channel state, channel source, trip, fare, fine and top-up views.
 */
package payment.presentation;

import app.binding4.ButtonBinder;
import app.binding4.IntegerBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;

import app.connection.ExtendedSessionHandler;

import app.ui.base2.BaseController;
import driver.ui.ViewModelGetter;

public final class PaymentScreenModel extends ExtendedSessionHandler {
    public final TitleBinder accountState;
    public final SimpleBinder accountsSource;
    public final ButtonBinder channelState;
    public final IntegerBinder channelSource;
    public final SimpleBinder tripSource;
    public final IntegerBinder fareSource;
    public final IntegerBinder fineSource;
    public final IntegerBinder topUpSource;

    public PaymentScreenModel(BaseController host) {
        super(host);
        // accountState is the only binder built with a ViewModelGetter rather than a
        // PaymentViewExtractor.
        accountState = new TitleBinder(this, new ViewModelGetter(29));
        // The IntegerBinder fields go through the inherited createBinding, and the rest are
        // constructed directly.
        accountsSource = new SimpleBinder(this, new PaymentViewExtractor(0));
        // Selector 1 reads channelStateView; changing a number here binds the field to another
        // view, or to another activity class for selectors above 6.
        channelState = new ButtonBinder(this, new PaymentViewExtractor(1));
        channelSource = createBinding(new PaymentViewExtractor(2));
        tripSource = new SimpleBinder(this, new PaymentViewExtractor(3));
        // Selectors 4, 5 and 6 read fareView, fineView and topUpView.
        fareSource = createBinding(new PaymentViewExtractor(4));
        fineSource = createBinding(new PaymentViewExtractor(5));
        topUpSource = createBinding(new PaymentViewExtractor(6));
    }
}
