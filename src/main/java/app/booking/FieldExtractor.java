/*
 * Returns one part of the object passed to apply, with the part fixed by the index given at
 * construction. Most indexes resolve a kotlin Lazy field of a screen activity, so the first call
 * builds the widget and later calls get the same instance. Other indexes read analytics trackers,
 * a company id or quote passengers, or encode a byte array. Binders created by PreorderPresenter
 * and WorkingRadiusPresenter call apply with their screen to reach the widget they drive.
 */
package app.booking;

import com.lanviren.taxi.driver.view.DriverLadderActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.driver.view.DriverWorkProfileActivity;
import com.lanviren.taxi.driver.view.DriverWorkingRadiusActivity;
import com.lanviren.taxi.driver.view.SelectItemActivity;

import app.api.Company;
import app.booking3.RideQuote;
import app.callback2.ListSection;
import app.callback2.RecyclerAdapter;
import app.core4.CompanyHolder;
import app.driver.radius.WorkingRadiusView;
import app.sheet.BaseModalActivity;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.OptionalViewHolder;
import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;
import app.ui.widgets.TouchActionView;

import analytics2.AnalyticsModule;
import analytics2.AnalyticsToggle;
import analytics2.AppsFlyerTracker;
import analytics2.AutoInitToggle;
import analytics2.CrashReportingToggle;
import analytics2.FirebaseAnalyticsTracker;

import kotlin.Lazy;

import java.util.function.Function;

import readonly.ReadOnlyListener;
import ladder.LadderHost;
import workprofile.WorkProfileScreen;
import mainview.DriverMainView;
import codec.Codec;

/**
 * apply must get the argument type its index expects, or a cast throws ClassCastException.
 */
public final class FieldExtractor implements Function {
    /**
     * Fixed per instance and selects which case apply runs.
     */
    public final int index;

    public FieldExtractor(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object o) {
        // Each cast goes through the screen interface to the concrete activity, so an
        // implementation of the interface that is not that activity fails.
        switch (this.index) {
            case 0:
                // Indexes 0, 1 and 2 back PreorderState's addressText, toggleFlag and timeText.
                return (TextViewPresenter) ((Lazy) ((DriverPreorderOfferActivity) ((PreorderOfferView) o)).acceptButtonLazy).getValue();
            case 1:
                return (TextValueView) ((Lazy) ((DriverPreorderOfferActivity) ((PreorderOfferView) o)).declineButtonLazy).getValue();
            case 2:
                return (OptionalViewHolder) ((Lazy) ((DriverPreorderOfferActivity) ((PreorderOfferView) o)).timeLabelLazy).getValue();
            case 3:
                // Indexes 3 to 7 back WorkingRadiusState's exitSignal, saveSignal, radiusLabel,
                // increasingFlag and decreasingFlag, in that order.
                return (TextValueView) ((Lazy) ((DriverWorkingRadiusActivity) ((WorkingRadiusView) o)).lazyRadiusLabel).getValue();
            case 4:
                return (TextValueView) ((Lazy) ((DriverWorkingRadiusActivity) ((WorkingRadiusView) o)).lazySubtitleView).getValue();
            case 5:
                return (TextViewPresenter) ((Lazy) ((DriverWorkingRadiusActivity) ((WorkingRadiusView) o)).lazyRadiusPresenter).getValue();
            case 6:
                return (TouchActionView) ((Lazy) ((DriverWorkingRadiusActivity) ((WorkingRadiusView) o)).lazyIncreaseButton).getValue();
            case 7:
                return (TouchActionView) ((Lazy) ((DriverWorkingRadiusActivity) ((WorkingRadiusView) o)).lazyDecreaseButton).getValue();
            case 8:
                // For indexes 8 to 12 the getter's result is resolved with getValue, so callers
                // get the tracker or toggle itself.
                return (AppsFlyerTracker) ((AnalyticsModule) o).getAppsFlyerTracker().getValue();
            case 9:
                return (FirebaseAnalyticsTracker) ((AnalyticsModule) o).getFirebaseTracker().getValue();
            case 10:
                return (CrashReportingToggle) ((AnalyticsModule) o).getSecondaryTracker().getValue();
            case 11:
                return (AnalyticsToggle) ((AnalyticsModule) o).getBaseTracker().getValue();
            case 12:
                return (AutoInitToggle) ((AnalyticsModule) o).getAuxiliaryTracker().getValue();
            case 13:
                // Indexes 13 and 14 expect a SelectItemActivity behind ReadOnlyListener.
                return (TextViewPresenter) ((Lazy) ((SelectItemActivity) ((ReadOnlyListener) o)).lazyPresenter).getValue();
            case 14:
                return (ListSection) ((Lazy) ((SelectItemActivity) ((ReadOnlyListener) o)).lazyListSection).getValue();
            case 15:
                // There is no Lazy step here, and a null company throws NullPointerException on
                // the field read.
                return ((Company) ((CompanyHolder) o).company).companyId;
            case 16:
                return (RecyclerAdapter) ((Lazy) ((DriverLadderActivity) ((LadderHost) o)).lazyLadderState).getValue();
            case 17:
                // Indexes 17 and 18 both return the passengers field as stored.
                return ((RideQuote) o).passengers;
            case 18:
                return ((RideQuote) o).passengers;
            case 19:
                // Indexes 19 to 23 expect a DriverWorkProfileActivity.
                return (TextViewPresenter) ((Lazy) ((DriverWorkProfileActivity) ((WorkProfileScreen) o)).lazyNamePresenter).getValue();
            case 20:
                return (ToolbarLeftButton) ((Lazy) ((DriverWorkProfileActivity) ((WorkProfileScreen) o)).lazyLeftButton).getValue();
            case 21:
                return (TextValueView) ((Lazy) ((DriverWorkProfileActivity) ((WorkProfileScreen) o)).lazyValueView).getValue();
            case 22:
                return (TextFieldView) ((Lazy) ((DriverWorkProfileActivity) ((WorkProfileScreen) o)).lazyFirstField).getValue();
            case 23:
                return (TextFieldView) ((Lazy) ((DriverWorkProfileActivity) ((WorkProfileScreen) o)).lazySecondField).getValue();
            case 24:
                // The only case that makes a new value: the byte array goes to Codec.encode with
                // the constant 2.
                return Codec.encode(2, (byte[]) o);
            // Cases 25 to 28 and the default expect a DriverMainView; case 27 instead needs it to be a
            // BaseModalActivity.
            case 25:
                return (BaseViewPresenter) ((Lazy) ((DriverMainActivity) ((DriverMainView) o)).lazyDependency1).getValue();
            case 26:
                return (TextViewPresenter) ((Lazy) ((DriverMainActivity) ((DriverMainView) o)).lazyDependency6).getValue();
            case 27:
                return ((BaseModalActivity) ((DriverMainView) o)).getNuController();
            case 28:
                return (TextViewPresenter) ((Lazy) ((DriverMainActivity) ((DriverMainView) o)).lazyDependency7).getValue();
            default:
                // Every index outside 0 to 28, negative ones included, lands here and returns a
                // DriverMainActivity widget instead of throwing.
                return (TextViewPresenter) ((Lazy) ((DriverMainActivity) ((DriverMainView) o)).lazyDependency8).getValue();
        }
    }
}
