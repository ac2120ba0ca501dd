/*
 * Bundles many small callbacks in one class, choosing behavior by the type code given at
 * construction. Each interface method switches on type: a applies numeric curves, accept logs
 * analytics events or an order-status geocoding error, apply_2 converts responses and Optionals,
 * and test checks for a ResultValue or a timeout. bind ignores type. A code only has meaning in
 * the method whose switch lists it; elsewhere it falls to that method's default.
 */
package app.driver.core;

import app.api.ProfileAndCompany;
import app.api.EstimationTripRouteResponse;
import app.api.GeocodeResponse;
import app.api.DirectionsResponse;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeoutException;

import app.network.payload.Payload;

import app.ui.widgets.TextViewPresenter;

import app.events.SignUpChoiceEvent;
import app.events.ValueEvent;

import app.model3.Address2;
import app.model3.Location;
import app.model3.Route;

import app.driver.ui4.WaypointViewHolder;

import app.driver.state.LocationItem;

import app.payment.card.CardFormatter;
import app.payment.card.ViewModelExtractor;

import app.core4.GeoMath;
import app.core4.ListMerger;
import app.common.Holder;

import app.contracts.AppContract;

import binding.BindableAdapter;
import diff.DiffListener;

import app.widget.SideMenuRatingTextView;

import results.ResultValue;

import codec.Codec;

import attachments.Attachment;

import offerstatus.OfferStatusValue;

import app.analytics.Analytics;

import orderstatus.OrderStatusGeocoding;

import app.logging.Logger2;

// Lambdas
public final class MultiFunction implements g50.i_2, g50.h_2, r2.i_2, fa.e_2, g50.f_2, BindableAdapter {
    public final int type;

    public MultiFunction(int i) {
        this.type = i;
    }

    @Override
    public final double a(double d) {
        double copySign;
        // Cases 2 and 3 keep the input's sign and map the magnitude through a power branch at or
        // above a threshold and a linear branch below it; for example case 3 maps 0.02, below
        // 0.04045, to 0.02 × 0.0774 ≈ 0.00155. Cases 4 to 7 defer to r2.d_2, and other types
        // return d unchanged.
        switch (this.type) {
            case 2:
                double abs = d < 0.0d ? -d : d;
                if (abs >= 0.0031308049535603718d) {
                    copySign = (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    copySign = abs / 0.07739938080495357d;
                }
                // Example for case 2: -0.001 is below the threshold, so it becomes -0.001 / 0.0774
                // ≈ -0.0129.
                return Math.copySign(copySign, d);
            case 3:
                double abs2 = d < 0.0d ? -d : d;
                if (abs2 >= 0.04045d) {
                    copySign = Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d);
                } else {
                    copySign = abs2 * 0.07739938080495357d;
                }
                return Math.copySign(copySign, d);
            case 4: {
                float[] samples = r2.d_2.a;
                return r2.d_2.b(r2.d_2.c, d);
            }
            case 5: {
                float[] samples = r2.d_2.a;
                return r2.d_2.a(r2.d_2.c, d);
            }
            case 6: {
                float[] samples = r2.d_2.a;
                return r2.d_2.d(r2.d_2.d, d);
            }
            case 7: {
                float[] samples = r2.d_2.a;
                return r2.d_2.c(r2.d_2.d, d);
            }
            default:
                return d;
        }
    }

    @Override
    public void accept(Object obj) {
        // Listed codes log one fixed event name and ignore obj; GeocodingService attaches type 10
        // to cache hits. Any other code casts obj to Throwable and logs it as an order-status
        // geocoding error.
        switch (this.type) {
            case 10:
                Analytics.logEvent("DEV_Geo_Geocode_From_Cache");
                return;
            case 11:
                Analytics.logEvent("DEV_Geo_Geocode_Used_On_Platform");
                return;
            case 12:
                Analytics.logEvent("DEV_Geo_Geocode_Used_On_Server");
                return;
            case 13:
                Analytics.logEvent("DEV_Geo_Geocode_Used_On_Server");
                return;
            case 16:
                Analytics.logEvent("DEV_Geo_Geocode_For_Default_Address");
                return;
            case 23:
                Analytics.logEvent("DEV_Geo_Geocode_For_Order_Status");
                return;
            default:
                OrderStatusGeocoding.LOG.error("Geocoding error on change order status.", (Throwable) obj);
                return;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        int caseId = this.type;
        // Shared value returned by cases 14 and 18 when there is no attachment data or no address.
        o50.n_2 empty = o50.n_2.a;
        switch (caseId) {
            case 1:
                // Assumes a present Optional holding a ResultValue, which test case 0 checks; an
                // empty Optional throws here.
                return (ResultValue) ((Optional) obj).get();
            case 9:
                return Codec.INSTANCE.encode((Payload) obj).getBytes(Charset.forName("UTF-8"));
            case 14: {
                List list = (List) obj;
                d50.h_2 maybe;
                // Only the first attachment is read; an empty list, null data or zero-length data
                // all give the shared empty value.
                if (ListMerger.isEmpty(list)) {
                    maybe = e0.d_2.B(empty);
                } else {
                    byte[] data = ((Attachment) list.get(0)).data;
                    maybe = data != null && data.length != 0 ? d50.h_2.j(data) : e0.d_2.B(empty);
                }
                return maybe;
            }
            case 15:
                return GeoMath.toPoint((Location) obj);
            case 18:
                Address2 address = ((GeocodeResponse) obj).address;
                return address == null
                        ? e0.d_2.B(empty)
                        : d50.h_2.j(address);
            case 19: {
                DirectionsResponse response = (DirectionsResponse) obj;
                // Each route becomes one OfferStatusValue in order; a null route list gives an
                // error with the message "Routes has not been found.".
                if (response.routes != null) {
                    int size = response.routes.size();
                    ArrayList list = new ArrayList<>(size);
                    for (Route item : (ArrayList<Route>) response.routes) {
                        list.add(new OfferStatusValue(item));
                    }
                    return d50.u_2.f(list);
                }
                return d50.u_2.d(new RuntimeException("Routes has not been found."));
            }
            case 20: {
                String value = (String) ((Optional) obj).orElse(null);
                Logger2 logger = CardFormatter.LOG;
                // An absent value reaches normalize as null; if normalize returns "1234 5678 9012
                // 3456 7890", removing spaces leaves 20 digits, cut to "1234567890123456789".
                String normalized = ListMerger.normalize(value);
                if (normalized != null) {
                    normalized = normalized.replaceAll(" ", "");
                    if (normalized.length() > 19) {
                        normalized = normalized.substring(0, 19);
                    }
                }
                return Optional.ofNullable(normalized);
            }
            case 21:
                return ((Optional) obj).map(new ViewModelExtractor(17));
            case 22:
                // A present holder value is cast to ProfileAndCompany and its profileId sent with
                // PROFILE_SELECTED; a null value gives PUBLIC_SIGN_UP with no id.
                return ((Holder) obj).value != null
                        ? new ValueEvent(
                                SignUpChoiceEvent.PROFILE_SELECTED,
                                ((ProfileAndCompany) ((Holder) obj).value).profileId)
                        : new ValueEvent(SignUpChoiceEvent.PUBLIC_SIGN_UP, null);
            case 26:
                return Optional.of((Address2) obj);
            default:
                // Other types expect an EstimationTripRouteResponse; a null route maps to
                // OfferStatusValue.NONE rather than null.
                Route route = ((EstimationTripRouteResponse) obj).route;
                OfferStatusValue empty2 = OfferStatusValue.NONE;
                return route == null
                        ? empty2
                        : new OfferStatusValue(route);
        }
    }

    @Override
    public void bind(Object obj, DiffListener diffListener) {
        // Clears and hides the time view, shows each address line only when ListMerger.hasText
        // accepts it, and sets the pin from the item's type; the listener must be a
        // WaypointViewHolder or the cast fails.
        LocationItem locationItem = (LocationItem) obj;
        WaypointViewHolder waypointViewHolder = (WaypointViewHolder) ((AppContract) diffListener);
        SideMenuRatingTextView sideMenuRatingTextView = waypointViewHolder.timeView;
        sideMenuRatingTextView.setText2(null);
        sideMenuRatingTextView.setVisible(false);
        String str = locationItem.title;
        TextViewPresenter textViewPresenter = waypointViewHolder.addressLine1;
        textViewPresenter.setText2(str);
        textViewPresenter.setVisible(ListMerger.hasText(str));
        String str2 = locationItem.subtitle;
        TextViewPresenter textViewPresenter2 = waypointViewHolder.addressLine2;
        textViewPresenter2.setText2(str2);
        textViewPresenter2.setVisible(ListMerger.hasText(str2));
        waypointViewHolder.pinImage.setValue(locationItem.type);
    }

    @Override
    public boolean test(Object obj) {
        // Case 0 passes only a present Optional holding a ResultValue; other types expect a
        // Throwable and pass only timeouts.
        switch (this.type) {
            case 0:
                return ((Optional) obj).isPresent() && (((Optional) obj).get() instanceof ResultValue);
            default:
                return (Throwable) obj instanceof TimeoutException;
        }
    }
}
