package auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.actions.ActionItem;
import app.alerts.ErrorFormat;
import app.binding4.AbstractBinder;
import app.binding4.Binder2;
import app.binding4.ButtonBinder;
import app.binding4.ControlBinder;
import app.binding4.SimpleBinder;
import app.context.AppContext;
import app.driver.core.CountryCode;
import app.driver.core.FlagImageSource;
import app.dispatch8.EmailRequest;
import app.driver.ui3.ViewFieldGetter;
import app.events.TermsAndCodeEvent;
import app.holder.IdHolder;
import app.payment.card.ProjectionFunction;
import app.presenter2.EventFactory;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import app.ui.base2.BaseController;
import com.google.android.gms.internal.measurement.e4_2;
import contact.CallEvent;
import event.Event;
import flow.Flow;
import images.ImageLoader;

/**
 * The sign-in phone page's host on AuthActivity (app.account.PhoneVerificationPresenter's
 * createHost): the phone field's edits go to the page as NATIONAL_NUMBER_CHANGED and the request
 * code button's clicks as REQUEST_CODE, a tap on the region's code as SELECT_REGION and the phone
 * hint picker's number as INTERNATIONAL_NUMBER_CHANGED, the terms button's clicks as SHOW_TERMS (TermsAndCodeEvent in ProjectionFunction
 * kind 6's ErrorEvent); of the page's states (CallEvent) it shows SHOW_PROGRESS (the progress while
 * a code is requested), SET_PHONE_CODE (the region's flag and "+code"), SET_NATIONAL_NUMBER (the phone
 * field's text), SHOW_WEB_PAGE (the terms page, opened in the link's app) and SHOW_VERIFICATION_ERROR (an error dialog, as the profile page shows its
 * failures).
 */
public final class AuthPresenter extends BaseController {

    public AuthPresenter(d50.t_2 scheduler, AppContext context, ImageLoader imageLoader) {
        super(scheduler, context, imageLoader);
    }

    @Override
    public final Flow createPipeline() {
        EmailRequest builder = new EmailRequest(this, new ProjectionFunction(6));
        AuthForm form = (AuthForm) handler;
        builder.onTextInput(form.phoneField, TermsAndCodeEvent.NATIONAL_NUMBER_CHANGED);
        builder.onClick(form.requestCodeButton, TermsAndCodeEvent.REQUEST_CODE);
        builder.onClick(form.regionCode, TermsAndCodeEvent.SELECT_REGION);
        builder.onTextInput(form.phoneHint, TermsAndCodeEvent.INTERNATIONAL_NUMBER_CHANGED);
        builder.onClick(form.termsButton, TermsAndCodeEvent.SHOW_TERMS);
        return builder.build();
    }

    @Override
    public final AbstractBinder createHandler() {
        AuthForm form = new AuthForm(this);
        form.progress = new ControlBinder(form, new ViewFieldGetter(2));
        form.phoneField = form.createBinding(new ViewFieldGetter(5));
        form.requestCodeButton = new SimpleBinder(form, new ViewFieldGetter(8));
        form.regionCode = new ButtonBinder(form, new ViewFieldGetter(3));
        form.regionFlag = new ButtonBinder(form, new ViewFieldGetter(4));
        form.phoneHint = new Binder2(form, new ViewFieldGetter(1));
        form.termsButton = new SimpleBinder(form, new ViewFieldGetter(0));
        form.termsButton.setValue(context.strings().termsLabel());
        // No code is requested when the page opens.
        form.progress.setVisible(false);
        return form;
    }

    @Override
    public final void handleMessage(Event event) {
        AuthForm form = (AuthForm) handler;
        if (event.type == CallEvent.SHOW_PROGRESS) {
            form.progress.setVisible((Boolean) event.payload);
        } else if (event.type == CallEvent.SET_PHONE_CODE) {
            CountryCode region = (CountryCode) event.payload;
            // The flag as the region picker's rows show it (search.ListItem's flag image).
            form.regionCode.setContent(region != null ? region.prefix : null);
            form.regionFlag.setContent(region != null ? new FlagImageSource(region.image) : null);
        } else if (event.type == CallEvent.SET_NATIONAL_NUMBER) {
            form.phoneField.setText((String) event.payload);
        } else if (event.type == CallEvent.SHOW_WEB_PAGE && form.value instanceof Activity) {
            // The page's web page (the terms) opens in the app that shows links.
            ((Activity) form.value).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) event.payload)));
        } else if (event.type == CallEvent.SHOW_VERIFICATION_ERROR) {
            IdHolder failure = (IdHolder) event.payload;
            ActionItem close = new ActionItem(new EventFactory(8), new ButtonSpec(context.strings().closeLabel(), ButtonStyle.PRIMARY));
            ErrorFormat.showMessage(e4_2.p(failure, context.strings(), context.commonStrings()), e4_2.n(failure, context.strings(), context.commonStrings()), close, form.dialogs);
        }
    }
}
