package app.theme

/**
 * The role of a set of themed colour state lists (ThemeColorStates: background, error, hint, icon,
 * label and text colours). No caller reads colours through this type; ColorsHolder names the object.
 */
interface ColorStyle
