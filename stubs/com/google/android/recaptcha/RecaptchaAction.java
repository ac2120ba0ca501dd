// Stands in for the reCAPTCHA SDK's com.google.android.recaptcha.RecaptchaAction (the SDK is not
// served): an action named by the caller (custom(name)), as app.factory2.DelegatingProvider kind 1
// builds it from a block id.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return action;
    }
}
