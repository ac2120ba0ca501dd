/*
 * Three visual styles a button can take: primary, secondary or destructive.
 */
package app.ui.model;

public enum ButtonStyle
{
    PRIMARY,
    SECONDARY,
    DESTRUCTIVE;
}
