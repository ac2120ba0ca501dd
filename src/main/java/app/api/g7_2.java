package app.api;

/**
 * A dependency under a machine name (g7_2): what app.ui.base.ThemeColors' tertiaryDependency() returns (a dl.e_2's d()).
 * A type only: nothing reads a member of it.
 */
public interface g7_2 {
}
