package integrations

import com.google.android.recaptcha.RecaptchaTasksClient
import recaptchaapi.RecaptchaClient

/**
 * The reCAPTCHA client over the SDK's tasks client (app.factory2.DelegatingProvider kind 1 runs
 * executeTask on [tasksClient]).
 */
class RecaptchaClientImpl(val tasksClient: RecaptchaTasksClient) : RecaptchaClient
