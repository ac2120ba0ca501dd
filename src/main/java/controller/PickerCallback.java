/*
 * Told which ImageSource was chosen; the subject hook defaults to doing nothing.
 */
package controller;

import app.binding.SubjectConsumer;

public interface PickerCallback {

	public void onPickerAction(ImageSource source);

	default void onSubject(SubjectConsumer subject) {

		// Default to noop.
	}
}
