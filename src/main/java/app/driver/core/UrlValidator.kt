package app.driver.core

/**
 * The in-app update's fallback check, as app.imagehelper.DispatchTask kind 10 holds it (the step
 * the update chain resumes with when the store flow fails): the role type its owner is kept under;
 * the check itself is app.validation.RemoteUrlValidator's validate.
 */
interface UrlValidator
