/*
 * Local confirmation screen: it makes a random four-digit code, shows it to the user and closes
 * with codeConfirmed set once the same code is typed back. View events close the screen, check a
 * submitted code, or enable the confirm button only while the typed text has the code's length.
 * initDependencies builds the screen controller with a digits-only input of length 4, and
 * createHost returns it, so initDependencies must run before createHost.
 */
package app.account;

import ui.ControllerView;

import app.context.AppContext;
import contact.VerificationEvent;
import app.connection.BaseConnectionManager;
import app.connectivity.ScreenController;
import controller.ControllerConfig;
import event.Event;
import controller.BaseScreenController;
import app.shell.ComponentContainer;
import app.verification.VerificationCodeBinding;
import app.events.DeleteVerificationEvent;
import app.events.NoteEvent;
import app.binding4.CodeEditBinder;
import app.binding4.TitleBinder;

import java.util.Objects;

public final class VerificationCodePresenter extends BaseScreenController {
    public ScreenController screen;
    /**
     * Stays false if the screen is closed by ordinal 0 or the right code is never submitted.
     */
    public boolean codeConfirmed;
    public final String verificationCode;

    public VerificationCodePresenter(ComponentContainer container) {
        super(container);
        eventFactory = new ScreenFactory(7);
        // four-digit code the user has to type back
        verificationCode = String.valueOf((int) (Math.random() * 8999.0) + 1000);
    }

    @Override
    public final void onViewAttached(ControllerView view) {
        super.onViewAttached(view);
        updateView(VerificationEvent.SET_VERIFICATION_CODE, verificationCode);
    }

    @Override
    public final void onEvent(Event event) {
        Event data = (NoteEvent) event;
        Enum kind = data.type;
        Object payload = data.payload;
        switch (((DeleteVerificationEvent) kind).ordinal()) {
            case 0:
                this.close();
                break;
            case 1:
                // The comparison is exact, so a null payload or one with extra spaces counts as
                // wrong and keeps the screen open with the wrong-code message.
                if (Objects.equals((String) payload, this.verificationCode)) {
                    this.codeConfirmed = true;
                    this.close();
                } else {
                    this.notifyView(VerificationEvent.SHOW_WRONG_VERIFICATION_CODE);
                }
                break;
            case 2:
                String enteredCode = (String) payload;
                boolean lengthMatches;
                // Only length is compared here, not content: typing 12 gives 2 against 4 and keeps
                // confirm disabled, while any four characters enable it. The content check happens
                // on ordinal 1.
                if (enteredCode != null && this.verificationCode != null) {
                    lengthMatches = enteredCode.length() == this.verificationCode.length();
                } else if (enteredCode != null) {
                    lengthMatches = enteredCode.isEmpty();
                } else {
                    lengthMatches = this.verificationCode == null || this.verificationCode.isEmpty();
                }

                Boolean allowConfirm = lengthMatches;
                this.updateView(VerificationEvent.ALLOW_CONFIRM, allowConfirm);
                break;
            default:
                break;
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        return this.screen;
    }

    @Override
    public final void initDependencies() {
        ControllerConfig config = this.processor.component.controllerConfig();
        ob.a_2.d(config);
        ScreenController controller = new ScreenController(config, 19);
        VerificationCodeBinding binding = (VerificationCodeBinding) controller.binding;
        binding.menuBinder.setIcon(controller.icons.icon("CROSS"));
        TitleBinder toolbar = binding.titleBinder;
        AppContext appContext = controller.appContext;
        toolbar.setText(appContext.strings().verificationCodeTitle());
        CodeEditBinder codeInput = binding.codeInput;
        // Four matches the length of verificationCode, so the input limit, the allow-confirm check
        // and the code agree.
        Integer codeLength = 4;
        // The pieces around codeLength form an anchored, digits-only pattern of zero to four
        // characters.
        codeInput.readOnlyValue.set(app.text.MaskFormatter.concat("^[0-9]{0,", codeLength, "}$"));
        codeInput.codeValue.set(codeLength);
        binding.simpleBinder.setVisible(false);
        binding.confirmButton.setText(appContext.strings().confirmText());
        this.screen = controller;
    }
}
