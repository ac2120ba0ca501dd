package app.api;

/**
 * A dependency under a machine name (n7_2): what app.ui.base.ThemeColors' primaryDependency() returns (a dl.e_2's a()).
 * A type only: nothing reads a member of it.
 */
public interface n7_2 {
}
