/*
 * Receives the results of AccountMergePresenter's two requests and moves the flow on by calling
 * back into the presenter. kind picks the role: 0 handles the identity-check response, 1 its
 * error, 2 the change or merge response, and any other kind that request's error. Each branch
 * either dispatches a CodeVerificationEvent to the view, calls submitChanges, or closes the
 * presenter after setting its result direction.
 */
package app.account;

import app.api.Conflict;
import app.api.ProfileErrorCode;
import app.api.UpdateAccountResponse;
import app.api.CheckAccountIdentityResponse;

import contact.CardFormData;
import contact.CodeVerificationViewEvent;
import contact.CardFormResult;
import contact.CodeVerificationEvent;

import app.model3.OtpStatus;
import app.profile.NamedValue;
import app.core4.ListMerger;

public final class MergeResultCallback implements g50.f_2 {
   public final int kind;
   public final AccountMergePresenter owner;

   public MergeResultCallback(AccountMergePresenter owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0: {
            CheckAccountIdentityResponse response = (CheckAccountIdentityResponse) value;
            AccountMergePresenter presenter = this.owner;
            NamedValue profile = presenter.channelData;
            // A successful check records whether password auth is on. When merging is enabled, the
            // current password is requested first; otherwise the change is submitted at once.
            if (OtpStatus.SUCCEEDED == response.result) {
               presenter.mergeRequired = response.passwordAuthEnabled;
               if (presenter.mergeEnabled) {
                  presenter.dispatch(new CodeVerificationViewEvent(CodeVerificationEvent.REQUEST_CURRENT_PASSWORD, null));
               } else {
                  presenter.submitChanges();
               }
            } else if (ListMerger.isNotEmpty(response.conflicts)) {
               Conflict conflict = (Conflict) response.conflicts.get(0);
               CardFormData conflictEvent = new CardFormData(profile, conflict);
               presenter.dispatch(new CodeVerificationViewEvent(CodeVerificationEvent.NOTIFY_PROFILES_CONFLICT, conflictEvent));
            } else {
               // Any other outcome shows the check's own result code as an error.
               CardFormResult errorEvent = new CardFormResult(profile, response.result);
               presenter.dispatch(new CodeVerificationViewEvent(CodeVerificationEvent.SHOW_PROFILE_ERROR, errorEvent));
            }

            return;
         }
         case 1: {
            Throwable error = (Throwable) value;
            AccountMergePresenter presenter = this.owner;
            presenter.log.error(error);
            // A failed check ends the flow with a negative direction before closing.
            presenter.applyDirection(false);
            presenter.close();
            return;
         }
         case 2: {
            ProfileErrorCode result = ((UpdateAccountResponse) value).result;
            ProfileErrorCode phoneUsed = ProfileErrorCode.PHONE_IS_USED_BY_ANOTHER_ACCOUNT;
            AccountMergePresenter presenter = this.owner;
            // Contact-used-by-another-account results keep the screen open and ask to confirm a
            // merge. Every other result is stored and closes the screen, positive only for
            // UPDATED: for example, UPDATED gives applyDirection(true) and any other such code
            // gives applyDirection(false).
            if (phoneUsed != result && ProfileErrorCode.EMAIL_IS_USED_BY_ANOTHER_ACCOUNT != result) {
               presenter.mergeResult = result;
               presenter.applyDirection(result == ProfileErrorCode.UPDATED);
               presenter.close();
            } else {
               presenter.dispatch(new CodeVerificationViewEvent(CodeVerificationEvent.REQUEST_CONFIRM_MERGE, null));
            }

            return;
         }
         default: {
            AccountMergePresenter presenter = this.owner;
            presenter.applyDirection(false);
            presenter.close();
            return;
         }
      }
   }
}
