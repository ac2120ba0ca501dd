// Stands in for the reCAPTCHA SDK's com.google.android.recaptcha.RecaptchaTasksClient (the SDK is
// not served): executeTask(action) gives the token of the action as a Play services Task.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
