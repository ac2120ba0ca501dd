/*
 * Builds one static OptionsList from the array of all Choice constants when the class is first
 * initialized.
 */
package app.driver.ui4;

import choices.Choice;
import enums.OptionsList;

public abstract class ChoiceEnumValues {
    public static final OptionsList values = com.bumptech.glide.d_2.h(Choice.values());
}
