/*
 * Consumer for a UserInfoPresenter whose kind selects the input: kind 0 takes a ContactEntry from
 * a contact check, and any other kind takes a ProfileErrorCode. Both paths share one finishing
 * step. With pending changes, the stored license, name and image go to updateDriverProfile;
 * otherwise setRightToLeft(true) is called. Kind 0 can also start a change-number or change-email
 * flow, and its subscription joins the presenter's disposables.
 */
package app.account;

import app.api.ProfileErrorCode;
import app.driver.ui.ContactFieldConsumer;
import app.driver.ui.UserInfoPresenter;
import app.controller.PaintWrapper;
import app.holder.IdHolder;
import app.factory2.ErrorLogger;
import app.model3.ContactType;
import app.profile.ContactEntry;
import app.profile.NamedValue;
import app.providers.ActionHandler;
import app.providers.DeferredFlowSupplier;
import app.providers.ScreenRouter;
import app.logging.Logger2;
import app.navigation5.ScreenHost;
import app.ui.model.TransitionType;
import app.util.FlowUtils;
import com.google.android.gms.internal.measurement.e4_2;
import contact.ProfileEvent;
import contact.ProfileViewEvent;
import java.util.function.Consumer;

public final class ContactChangeHandler implements Consumer {
    public final int kind;
    public final UserInfoPresenter presenter;

    public ContactChangeHandler(UserInfoPresenter userInfoPresenter, int kind) {
        this.kind = kind;
        this.presenter = userInfoPresenter;
    }

    @Override
    public final void accept(Object o) {
        // Any kind other than 0 falls to the default branch, so kinds 1 and 7 behave alike.
        switch (kind) {
            case 0: {
                ContactEntry contactEntry = (ContactEntry) o;
                IdHolder errorStringHolder = e4_2.y(contactEntry.source);
                // The holder is looked up from the entry's source before the switch, so an error
                // can be shown and the switch below can still run for the same entry.
                if (errorStringHolder != null) {
                    presenter.sendPayload(
                            new ProfileViewEvent(
                                    ProfileEvent.SHOW_VERIFICATION_ERROR,
                                    errorStringHolder
                            )
                    );
                }
                // Source ordinals other than 1, 2 and 4 end here with no further action.
                switch (contactEntry.source.ordinal()) {
                    case 2:
                        // Pending edits are saved first when hasPendingChanges is set;
                        // setRightToLeft(true) runs only when there is nothing to save.
                        if (presenter.hasPendingChanges) {
                            presenter.updateDriverProfile(presenter.pendingLicense, presenter.pendingProfile.fullName,
                                    presenter.pendingProfile.imageUrl);
                            return;
                        }
                        presenter.setRightToLeft(true);
                        return;
                    case 1:
                    case 4:
                        Logger2 logger = presenter.log;
                        ScreenHost emailRequester = presenter.photoRepository;
                        NamedValue namedValue = presenter.contactInfo;
                        TransitionType transitionType = presenter.closeTransition;
                        // The PHONE contact type picks change_number; every other type picks
                        // change_email.
                        String changeType = namedValue.value == ContactType.PHONE ? "change_number" : "change_email";
                        // The DeferredFlowSupplier is given the contact value, this entry, the
                        // presenter's close transition and the change type chosen above.
                        d50.h_2 created = ((PaintWrapper) emailRequester.runner).createController(presenter, new DeferredFlowSupplier(emailRequester, namedValue, contactEntry, transitionType, changeType, 0), new ScreenRouter(emailRequester, 21));
                        d50.h_2 routed = FlowUtils.wrapSingle(new o50.r_2(created, new ActionHandler(3), 1));
                        e50.c_2[] subscriptions = {routed.e(new ErrorLogger(logger, 11)).o(new ContactFieldConsumer(presenter, 2), new ErrorLogger(logger, 12), i50.f_2.c)};
                        presenter.disposables.d(subscriptions);
                        return;
                    default:
                        return;
                }
            }
            default: {
                ProfileErrorCode statusCode = (ProfileErrorCode) o;
                // Ordinal 0 finishes like a source-2 contact entry, and ordinals 1 to 21 go to
                // showStatus. Any higher ordinal is ignored; for example, ordinal 22 does nothing.
                switch (statusCode.ordinal()) {
                    case 0:
                        if (presenter.hasPendingChanges) {
                            presenter.updateDriverProfile(presenter.pendingLicense, presenter.pendingProfile.fullName,
                                    presenter.pendingProfile.imageUrl);
                            return;
                        }
                        presenter.setRightToLeft(true);
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                        presenter.showStatus(statusCode);
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
