/*
 * Maps an integer selector, fixed at construction, to one extraction step run by apply. Most
 * branches cast the argument to a feedback, user-info or driver scheduled-jobs activity and return
 * the value of one of its Kotlin Lazy fields, which builds that value on first access. Other
 * branches build a NumberFormatterImpl from a CoreLocale, pick one child out of a ContainerView,
 * or return the argument itself after a type check. The caller must pass an argument whose runtime
 * type matches the chosen index.
 */
package dranonor;

import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;

import java.util.function.Function;

import app.ui.widgets.AvatarView;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.ToolbarLeftButton;

import app.driver.ui4.ScheduledJobsListWrapper;
import app.driver.ui4.ScheduledJobsNoItemsView;
import app.driver.ui4.SwitchCheckedView;

import app.callback2.RecyclerAdapter;

import screen.Screen;

import userinfo.UserInfoScreen;
import kotlin.Lazy;
import scheduledjobs.OffersHost;
import images.ButtonState;
import app.layout.ContainerView;

public final class ActivityFieldGetter implements Function {
    /**
     * Selects the branch of apply; it never changes, so one instance always performs the same
     * extraction.
     */
    public final int index;

    public  ActivityFieldGetter(int index) {
        this.index = index;
    }

    /**
     * A wrong argument type for the index throws ClassCastException at the first failing cast, for
     * example a UserInfoActivity given to index 1. A null argument throws NullPointerException on
     * the field read, except for indices 0, 20 and 22, which pass null on or return it.
     */
    @Override
    public  Object apply(Object object) {
        switch (this.index) {
            case 0:
                // Builds a new formatter on each call with the CoreLocale as its settings; nothing
                // here puts it into NumberFormatterImpl.formatterCache.
                return new NumberFormatterImpl((CoreLocale) object);

            case 1:
                // Indices 1 to 3 read lazy views of the feedback details screen; getValue builds
                // each on the first call and returns the same instance afterwards.
                return (TextViewPresenter) ((Lazy) ((FeedbackDetailsActivity) (Screen) object).textViewPresenter).getValue();

            case 2:
                return (TextFieldView) ((Lazy) ((FeedbackDetailsActivity) (Screen) object).textFieldView).getValue();

            case 3:
                return (TextValueView) ((Lazy) ((FeedbackDetailsActivity) (Screen) object).textValueView).getValue();

            case 4:
                // Indices 4 to 21 except 20, and index 30, need a UserInfoActivity, not just any
                // UserInfoScreen.
                return (TextFieldView) ((Lazy) ((UserInfoActivity) (UserInfoScreen) object).thirdTextFieldView).getValue();

            case 5:
                 return (ToolbarLeftButton) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).toolbarLeftButton).getValue();

            case 6:
                return (TextValueView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).textValueView).getValue();

            case 7:
                return (TextViewPresenter) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).secondTextViewPresenter).getValue();

            case 8:
                // Indices 8 to 10 resolve the same firstNameContainer lazy and return its first,
                // second or third child, so the container is built only once however many children
                // are read.
                ContainerView firstNameContainerView8 = (ContainerView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).firstNameContainer).getValue();
                return firstNameContainerView8.firstView;

                

            case 9:
                ContainerView firstNameContainerView9 = (ContainerView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).firstNameContainer).getValue();
                return firstNameContainerView9.secondView;

            case 10:
                ContainerView firstNameContainerView10 = (ContainerView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).firstNameContainer).getValue();
                return firstNameContainerView10.thirdView;

            case 11:
                return (TextFieldView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).textFieldView).getValue();

            case 12:
                return (TextFieldView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).secondTextFieldView).getValue();

            case 13:
                // Indices 13 to 15 do the same for extraContainer.
                ContainerView extraContainerView13 = (ContainerView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).extraContainer).getValue();
                return extraContainerView13.firstView;

            case 14:
                ContainerView extraContainerView14 = (ContainerView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).extraContainer).getValue();
                return extraContainerView14.secondView;

            case 15:
                ContainerView extraContainerView15 = (ContainerView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).extraContainer).getValue();
                return extraContainerView15.thirdView;

            case 16:
                return (BaseViewPresenter) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).baseViewPresenter).getValue();

            case 17:
                return (TextValueView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).secondTextValueView).getValue();

            case 18:
                return (TextValueView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).thirdTextValueView).getValue();

            case 19:
                return (TextValueView) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).fourthTextValueView).getValue();

            case 20:
                // Indices 20 and 22 return the argument unchanged; the cast only checks its type.
                return (UserInfoScreen) object;

            case 21:
                return (TextViewPresenter) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).textViewPresenter).getValue();

            case 22:
                return (ButtonState) object;

            case 23:
                // Indices 23 to 28, and the fallback below, read lazy views of the driver
                // scheduled-jobs screen reached through OffersHost.
                return (TextViewPresenter) ((Lazy) ((DriverScheduledJobsActivity) (OffersHost) object).textViewPresenter).getValue();

            case 24:
                return (TextViewPresenter) ((Lazy) ((DriverScheduledJobsActivity) (OffersHost) object).secondTextViewPresenter).getValue();

            case 25:
                 return (SwitchCheckedView) ((Lazy) ((DriverScheduledJobsActivity) (OffersHost) object).switchCheckedView).getValue();

            case 26:
                return (RecyclerAdapter) ((Lazy) ((DriverScheduledJobsActivity) (OffersHost) object).recyclerAdapter).getValue();

            case 27:
                return (AvatarView) ((Lazy) ((DriverScheduledJobsActivity) (OffersHost) object).avatarView).getValue();

            case 28:
                return (ScheduledJobsNoItemsView) ((Lazy) ((DriverScheduledJobsActivity) (OffersHost) object).noItemsView).getValue();

            // The profile screen's footer label (AccountSettingsPresenter's HomeScreen.footerView).
            case 30:
                return (TextViewPresenter) ((Lazy) ((UserInfoActivity) ((UserInfoScreen) object)).footerView).getValue();
        }
        // Any index not listed, including negatives and values above 28 but 30, falls through to the list
        // wrapper of the scheduled-jobs screen.
        return (ScheduledJobsListWrapper) ((Lazy) ((DriverScheduledJobsActivity) ((OffersHost) object)).listWrapper).getValue();
    }
}
