package app.model3;

/**
 * A shared dependency under a machine name (z1_2): what app.ui.base.ThemeColors' sharedDependency() returns
 * (the root component's I, read through a dl.e_2). A type only: nothing reads a member of it.
 */
public interface z1_2 {
}
