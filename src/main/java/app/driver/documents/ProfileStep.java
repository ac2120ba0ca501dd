/*
 * Chooses the driver's profile as one step of a startup flow. canSkip() lets the flow pass over
 * the step when the loaded profile list is empty. attempt() either applies the only profile
 * straight into the session or asks for a choice through requestProfile(), whose results come back
 * through handlers bound to this step. setProfileId() writes the choice into the shared session,
 * notifies listeners and completes the step.
 */
package app.driver.documents;

import app.api.ProfileAndCompany;
import app.api.ProfilesAndCompanies;

import java.util.Objects;

import app.model3.Identifier;

import app.session2.SessionManager2;

import app.navigation5.ProfileRequest;

import app.driver.ui4.ActionConsumer;

import app.driver.tasks.DispatchTask;

import app.startup.FlowStep;
import app.startup.ProfileResultHandler;

public final class ProfileStep extends FlowStep {
    public boolean profileLoading;
    public boolean profileSet;
    public boolean resumed;

    @Override
    public final String describe() {
        return "ProfileStep";
    }

    public ProfileStep(DriverHomeController controller) {
        super(controller);
    }

    @Override
    public final void onResume() {
        resumed = true;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onReset() {
        profileLoading = false;
    }

    /**
     * Null profiles mean nothing is loaded yet, so the step is not skipped; only a loaded, empty
     * list skips it, and in that case both flags are cleared.
     */
    @Override
    public final boolean canSkip() {
        ProfilesAndCompanies profiles = getSession().profilesAndCompanies;
        boolean zeroProfiles = profiles != null && profiles.getProfileCount() == 0;

        if (zeroProfiles) {
            profileSet = false;
            profileLoading = false;
        }

        return zeroProfiles;
    }

    @Override
    public final void attempt() {
        SessionManager2 session = getSession();

        // Before the step is attached or the profiles arrive, attempt() does nothing and the step
        // stays pending.
        if (!isAttached() || session.profilesAndCompanies == null) {
            return;
        }

        ProfilesAndCompanies profiles = getSession().profilesAndCompanies;

        // Example: with two profiles, singleProfile is null and the request path below is taken.
        ProfileAndCompany singleProfile =
                profiles.getProfileCount() == 1
                        ? (ProfileAndCompany) profiles.profiles.get(0)
                        : null;

        // A single selectable profile is applied directly instead of being requested.
        if (singleProfile != null && !session.profilesAndCompanies.publicSignUp
                && !Objects.equals(singleProfile.profileId, session.profileId)) {
            // Reached only when the sole profile is not a public sign-up and differs from the
            // session's current id; a sole profile that already matches that id still goes through
            // requestProfile().
            profileLoading = false;
            setProfileId(singleProfile.profileId);
            return;
        }

        // resumed is set by onResume() and is never cleared in this step; it is passed into the
        // request.
        requestProfile(new ProfileRequest(3, this, resumed), new ActionConsumer(this, 14))
                .subscribe(new ProfileResultHandler(this, 0), new ProfileResultHandler(this, 1),
                        new DispatchTask(this, 4));
    }

    public final void setProfileId(Identifier profileId) {
        profileSet = true;
        SessionManager2 session = getSession();
        if (profileId == null) {
            throw new IllegalArgumentException("profileId");
        }
        // The session id and company id are reset, so only the new profile id is left set in the
        // session.
        session.profileId = profileId;
        session.sessionId = null;
        session.companyId = null;
        // Listeners are told about the change before complete() moves the flow on.
        session.notifyProfileChanged();
        complete();
    }
}
