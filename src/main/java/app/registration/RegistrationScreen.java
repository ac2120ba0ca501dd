/*
 * Marker interface that adds nothing to DiffListener.
 */
package app.registration;

import diff.DiffListener;

public interface RegistrationScreen extends DiffListener {}
