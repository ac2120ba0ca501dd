package app.navigation5;

import java.util.ArrayList;
import java.util.function.Supplier;

import app.account.ScreenFactory;
import app.account.SecondaryScreenController;
import app.api.ProfileAndCompany;
import app.api.ProfilesAndCompanies;
import app.common.Holder;
import app.driver.documents.ProfileStep;
import app.ui.model.TransitionType;
import contact.ProfilesEvent;

/**
 * A kind class (kind, owner, flag), as its callers build it: the page a startup step asks the
 * navigator for (FlowStep.requestProfile).
 * <p>
 * Kind 3 (ProfileStep, when the driver has to choose a profile): the profile picker
 * (SecondaryScreenController, "SelectProfileController" in ProfileResultHandler's log), built over the
 * home controller's container as ChildControllerFactory kind 3 builds the company picker. Its one
 * update is SHOW_PROFILES (app.account.ScreenFactory 2 makes the events) with the rows that
 * MultiFunction 22 reads back: each of the session's profiles in an app.common.Holder, and, when the
 * session allows a public sign-up, an empty Holder for it last. The flag is the step's resumed flag: a
 * resumed step shows the picker again without the slide of a first start (DEFAULT_SYSTEM, else
 * LEFT_TO_RIGHT as the company picker opens; the directions are assumed).
 */
public final class ProfileRequest implements Supplier {
    public final int kind;
    public final Object owner;
    public final boolean flag;

    public ProfileRequest(int kind, Object owner, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3: {
                ProfileStep step = (ProfileStep) owner;
                SecondaryScreenController picker = new SecondaryScreenController(step.host.component);
                picker.direction = flag ? TransitionType.DEFAULT_SYSTEM : TransitionType.LEFT_TO_RIGHT;
                picker.eventFactory = new ScreenFactory(2);
                ProfilesAndCompanies profiles = step.getSession().profilesAndCompanies;
                ArrayList<Holder> rows = new ArrayList<>();
                if (profiles != null) {
                    if (profiles.profiles != null) {
                        for (ProfileAndCompany profile : profiles.profiles) {
                            rows.add(new Holder(profile));
                        }
                    }
                    if (Boolean.TRUE.equals(profiles.publicSignUp)) {
                        rows.add(new Holder(null));
                    }
                }
                picker.postEventWith(ProfilesEvent.SHOW_PROFILES, rows);
                return picker;
            }
            default:
                throw new IllegalArgumentException("ProfileRequest kind " + kind + " is not written");
        }
    }
}
