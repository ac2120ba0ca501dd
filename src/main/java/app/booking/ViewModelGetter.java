/*
 * Maps a host screen to one of its lazily created views, selected by the kind fixed at
 * construction, so binders can locate their view without holding it. apply casts its input first
 * to a screen interface and then to the concrete activity, then returns the value of the chosen
 * Lazy field, which is created on first access. Kinds 0 to 16 read OfferActivity fields, 17 and 18
 * read TouchDispatchingOfferActivity fields, 19 to 28 read DriverInstantOfferActivity fields, and
 * any other kind reads the preorder activity's field. Passing a host of the wrong type raises
 * ClassCastException.
 */
package app.booking;

import com.lanviren.taxi.driver.view.DriverInstantOfferActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;

import java.util.function.Function;

import app.driver.ui4.OfferActivity;
import app.driver.ui4.TouchDispatchingOfferActivity;
import app.ui.widgets.AvatarView;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.OfferBidButtonView;
import app.ui.widgets.OptionalViewHolder;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;

import kotlin.Lazy;

public final class ViewModelGetter implements Function {
    /**
     * Chosen by the caller and never changed; OrderViewBase uses kinds 0 to 16.
     */
    public final int kind;

    public ViewModelGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Kinds 0 to 6 return text presenters from the header, price, reject, accept, swipe,
            // passenger and address fields of the offer activity.
            case 0:
                return (TextViewPresenter) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerHeaderView).getValue();
            case 1:
                return (TextViewPresenter) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerPriceView).getValue();
            case 2:
                return (TextViewPresenter) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerRejectButton).getValue();
            case 3:
                return (TextViewPresenter) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerAcceptButton).getValue();
            case 4:
                return (TextViewPresenter) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerSwipeView).getValue();
            case 5:
                return (TextViewPresenter) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerPassengerView).getValue();
            case 6:
                return (TextViewPresenter) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerAddressView).getValue();
            // Kinds 7 and 8 return avatar views rather than text presenters; OrderViewBase wraps
            // both in ButtonBinder.
            case 7:
                return (AvatarView) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerNotesView).getValue();
            case 8:
                return (AvatarView) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerMapButton).getValue();
            case 9:
                return (TextViewPresenter) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerTimeView).getValue();
            // Kind 10 returns the progress view held in the toolbar field; OrderViewBase binds it
            // to statusState.
            case 10:
                return (app.driver.ui4.OfferProgressView) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerToolbarView).getValue();
            case 11:
                return (TextViewPresenter) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerContainerView).getValue();
            // Kinds 12, 13, 15 and 16 return optional view holders rather than presenters.
            case 12:
                return (OptionalViewHolder) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerScrollView).getValue();
            case 13:
                return (OptionalViewHolder) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerTouchExpander).getValue();
            case 14:
                return (TextViewPresenter) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerCostView).getValue();
            case 15:
                return (OptionalViewHolder) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerDistanceView).getValue();
            case 16:
                return (OptionalViewHolder) ((Lazy) ((OfferActivity) (BookingScreenContract) input)
                        .offerDurationView).getValue();
            // Kinds 17 and 18 need a TouchDispatchingOfferActivity host, reached through the
            // BookingScreenInterface type.
            case 17:
                return (BaseViewPresenter) ((Lazy) ((TouchDispatchingOfferActivity) (BookingScreenInterface) input)
                        .gestureHelper).getValue();
            case 18:
                return (app.toolbar.ItemView) ((Lazy) ((TouchDispatchingOfferActivity) (BookingScreenInterface) input)
                        .touchState).getValue();
            // Kinds 19 to 28 need a DriverInstantOfferActivity. The numbered lazy fields do not
            // follow the kind order: for example, kind 25 reads lazyDependency4.
            case 19:
                return (TextValueView) ((Lazy) ((DriverInstantOfferActivity) (BookingScreenHost) input)
                        .lazyDependency0).getValue();
            case 20:
                return (TextViewPresenter) ((Lazy) ((DriverInstantOfferActivity) (BookingScreenHost) input)
                        .lazyDependency1).getValue();
            case 21:
                return (OptionalViewHolder) ((Lazy) ((DriverInstantOfferActivity) (BookingScreenHost) input)
                        .lazyDependency2).getValue();
            case 22:
                return (TextViewPresenter) ((Lazy) ((DriverInstantOfferActivity) (BookingScreenHost) input)
                        .lazyDependency3).getValue();
            case 23:
                return (BaseViewPresenter) ((Lazy) ((DriverInstantOfferActivity) (BookingScreenHost) input)
                        .lazyDependency5).getValue();
            case 24:
                return (BaseViewPresenter) ((Lazy) ((DriverInstantOfferActivity) (BookingScreenHost) input)
                        .lazyDependency6).getValue();
            case 25:
                return (OfferBidButtonView) ((Lazy) ((DriverInstantOfferActivity) (BookingScreenHost) input)
                        .lazyDependency4).getValue();
            case 26:
                return (ToolbarLeftButton) ((Lazy) ((DriverInstantOfferActivity) (BookingScreenHost) input)
                        .lazyDependency7).getValue();
            case 27:
                return (TextViewPresenter) ((Lazy) ((DriverInstantOfferActivity) (BookingScreenHost) input)
                        .lazyDependency8).getValue();
            case 28:
                return (TextViewPresenter) ((Lazy) ((DriverInstantOfferActivity) (BookingScreenHost) input)
                        .lazyDependency9).getValue();
            // Every kind outside 0 to 28, negative ones included, lands here and needs a
            // DriverPreorderOfferActivity host.
            default:
                return (ToolbarLeftButton) ((Lazy) ((DriverPreorderOfferActivity) (PreorderOfferView) input)
                        .offerLazy).getValue();
        }
    }
}
