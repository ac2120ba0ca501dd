/*
 * Kinds of dialog a DialogNavigator can produce: an alert or an action list.
 */
package app.ui.model;

public enum DialogType
{
    ALERT,
    ACTION_LIST;
}
