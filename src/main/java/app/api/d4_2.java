package app.api;

/**
 * A dependency under a machine name (d4_2): what app.ui.base.ThemeColors' holderDependency() returns (the root component's N, read through a dl.c_2).
 * A type only: nothing reads a member of it.
 */
public interface d4_2 {
}
