/*
 * Bundles many small callbacks in one class. accept, the one-argument apply and the one-argument
 * test each switch on the kind fixed at construction, while bind and the two-argument test and
 * apply ignore it. The case numbers of the three switches do not overlap, and any kind without its
 * own case takes that method's default branch. Most branches cast their input directly, so a value
 * of the wrong type throws ClassCastException.
 */
package app.providers;

import flow.Flow;
import flow.FlowBuilder;

import app.util.FlowUtils;

import functions.CompletionListener;
import functions.ErrorListener;
import functions.ResultListener;

import app.account.CountryCodePresenter;
import app.account.SmsCodeLoginController;
import app.account.AccountMergePresenter;
import app.account.RecipientPresenter;
import app.account.VerificationCodePresenter;

import app.api.PaymentMethod;
import app.api.Driver;
import app.api.DriverStatisticsAggregation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Optional;

import app.navigation2.NavigationApp;

import app.workmanager.IdleScrollRunnable;

import app.core3.ActivityFieldGetter;

import app.account.ui.AccountReviewPresenter;

import app.ui.widgets.TextViewPresenter;



import app.model3.DocumentType;
import app.model3.Identifier;

import app.text.MaskFormatter;

import binding.BindableAdapter;
import diff.DiffListener;

import message.Message2;
import app.api.AcceptOfferResponse;
import io.reactivex.rxjava3.disposables.Disposable;
import driver.foreground.UpdateResult;
import app.analytics.Analytics;
import analytics.AnalyticsEvent;
import app.registration.DocumentTypeItem;
import app.registration.RegistrationPresenter;
import app.registration.RegistrationScreen;
import timeline.TimelineScreen;
import pairs.PairedList;
import app.collections.ListConstants;
import tls.ValueMapper;
import app.factory3.ConstantFactory;
import app.map.StatePredicate;
import navigation.NavigationRequest;
import app.gateway.PaymentMethodInfo;
import rx.Preloader;

public final class ActionHandler implements ErrorListener, g50.g_2, CompletionListener, g50.c_2, ResultListener, BindableAdapter {
    /**
     * Fixed at construction; accept, apply(Object) and test(Object) read it to choose a branch.
     */
    public final int kind;

    public ActionHandler(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 18 and 19 only cast their input, and 21 and 22 record update analytics. Every
        // other kind treats the value as a Throwable and records Update_Fail.
        switch (this.kind) {
            case 18:
                Message2 message = (Message2) obj;
                return;
            case 19:
                AcceptOfferResponse acceptOfferResponse = (AcceptOfferResponse) obj;
                return;
            case 21:
                Disposable updateEvent = (Disposable) obj;
                Analytics.track("Update_Click");
                return;
            case 22:
                // Ordinals 0 and 1 record Update_Start with true, 2 records Update_Cancel, and 3
                // records Update_Start with false. Any later constant records nothing.
                switch (((UpdateResult) obj).ordinal()) {
                    case 0:
                    case 1:
                        Analytics.trackEvent("Update_Start", new AnalyticsEvent(1, true));
                        return;
                    case 2:
                        Analytics.track("Update_Cancel");
                        return;
                    case 3:
                        Analytics.trackEvent("Update_Start", new AnalyticsEvent(1, false));
                        return;
                    default:
                        return;
                }
            default:
                Throwable th = (Throwable) obj;
                Analytics.trackEvent("Update_Fail", new AnalyticsEvent(0, false));
                return;
        }
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        // Float.equals through Objects.equals: two nulls match, NaN matches NaN, and 0.0f differs
        // from -0.0f because bit patterns are compared.
        return Objects.equals((Float) obj, (Float) obj2);
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0, 1, 2, 3 and 6 wrap a presenter field in Optional.ofNullable, so a null field
        // gives an empty Optional, while 4 and 5 return the field unwrapped. Kinds 9, 13, 14, 18,
        // 19, 21 to 23, 25 and anything above 26 reach the default.
        switch (this.kind) {
            case 0:
                return Optional.ofNullable(((CountryCodePresenter) obj).selectedCountry);
            case 1:
                return Optional.ofNullable(((CountryCodePresenter) obj).selectedCountry);
            case 2:
                return Optional.ofNullable(((SmsCodeLoginController) obj).loginRequest);
            case 3:
                return Optional.ofNullable(((AccountMergePresenter) obj).mergeResult);
            case 4:
                return ((VerificationCodePresenter) obj).codeConfirmed;
            case 5:
                return ((RecipientPresenter) obj).isDone;
            case 6:
                return Optional.ofNullable(((AccountReviewPresenter) obj).submitted);
            case 7:
                Optional optional = (Optional) obj;
                // A null Optional throws NullPointerException with this message, while an empty
                // one yields the Flow supplied by ConstantFactory(1).
                Objects.requireNonNull(optional, "optional is null");
                return (Flow) optional.map(new ValueMapper(29)).orElseGet(new ConstantFactory(1));
            case 8:
                return ((Driver) obj).rating;
            case 10:
                return ((Optional) obj).map(new ValueMapper(29));
            case 11:
                ArrayList arrayList = ((DriverStatisticsAggregation) obj).driverStatistics;
                return arrayList != null ? Flow.fromList(arrayList) : FlowUtils.emptyFlow(q50.z_2.a);
            case 12:
                return (Identifier) ((Optional) obj).get();
            case 15:
                return ((Optional) obj).map(new ActivityFieldGetter(0));
            case 16:
                Collection collection = (Collection) obj;
                // Only a collection of exactly one NavigationApp is passed on. Size 0, 2 or more
                // all yield the result of FlowUtils.emptyMaybeFlow.
                if (collection.size() == 1) {
                    return d50.h_2.j((NavigationApp) collection.iterator().next());
                }
                return FlowUtils.emptyMaybeFlow(o50.n_2.a);
            case 17:
                return ((FlowBuilder) obj).o();
            case 20:
                return ((Collection) obj).stream().anyMatch(new StatePredicate(15));
            case 24:
                Throwable th = (Throwable) obj;
                return Boolean.FALSE;
            case 26:
                NavigationRequest navigationEvent = (NavigationRequest) obj;
                return Preloader.INSTANCE;
            default:
                NavigationRequest navigationEvent2 = (NavigationRequest) obj;
                // PaymentMethod.valueOf throws IllegalArgumentException when the payment type
                // extra names no constant, and NullPointerException when that extra is null.
                return new PaymentMethodInfo((String) navigationEvent2.extras.get("NAVIGATE_TO_WALLET_ID_KEY"), PaymentMethod.valueOf((String) navigationEvent2.extras.get("NAVIGATE_TO_WALLET_API_PAYMENT_TYPE")), (String) navigationEvent2.extras.get("NAVIGATE_TO_WALLET_MONEY_AMOUNT"), (String) navigationEvent2.extras.get("NAVIGATE_TO_WALLET_PAYMENT_ORDER_KEY"), null);
        }
    }

    @Override
    public void bind(Object obj, DiffListener uiDiffAdapterEntity) {
        String str;
        DocumentTypeItem documentTypeItem = (DocumentTypeItem) obj;
        TimelineScreen registrationScreen2 = (TimelineScreen) (RegistrationScreen) uiDiffAdapterEntity;
        TextViewPresenter textViewPresenter = registrationScreen2.pixKeyView;
        DocumentType documentType = documentTypeItem.documentType;
        int ordinal = documentType.ordinal();
        // Ordinal 0 shows CPF and ordinal 1 shows CNPJ. Any other DocumentType throws
        // IllegalArgumentException before the text or the selection is changed.
        if (ordinal == 0) {
            str = "CPF";
        } else if (ordinal == 1) {
            str = "CNPJ";
        } else {
            throw new IllegalArgumentException(MaskFormatter.format("Unknown pix key type: ", documentType.name()));
        }
        textViewPresenter.setText2(str);
        boolean z = documentTypeItem.selected;
        registrationScreen2.view.setSelected(z);
        if (z) {
            // Only a selected item queues an IdleScrollRunnable through post, instead of running
            // it during bind.
            registrationScreen2.view.post(new IdleScrollRunnable(registrationScreen2, 29));
        }
    }

    @Override
    public boolean test(Object obj) {
        // Kind 13 rejects only -1: 0 passes, -1 fails, and a null Long throws on unboxing. The
        // other kinds call equals on the constant, so a missing NAVIGATION_INFO_TYPE extra gives
        // false.
        switch (this.kind) {
            case 13:
                return ((Long) obj).longValue() != -1L;
            case 25:
                return "NAVIGATE_TO_NOTIFICATION_CENTER_TYPE".equals(((NavigationRequest) obj).extras.get("NAVIGATION_INFO_TYPE"));
            default:
                return "NAVIGATE_TO_WALLET_TYPE".equals(((NavigationRequest) obj).extras.get("NAVIGATION_INFO_TYPE"));
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Identifier identifier = (Identifier) obj;
        Long l = (Long) obj2;
        int i = ListConstants.INITIAL;
        return new PairedList(identifier, l);
    }

    /**
     * Kind 29 has no case in accept, apply or test, so each of them takes its default branch.
     */
    public ActionHandler(RegistrationPresenter registrationPresenter) {
        this.kind = 29;
    }
}
