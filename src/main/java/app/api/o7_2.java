package app.api;

/**
 * A dependency under a machine name (o7_2): what app.ui.base.ThemeColors' secondaryDependency() returns (a dl.e_2's b()).
 * A type only: nothing reads a member of it.
 */
public interface o7_2 {
}
