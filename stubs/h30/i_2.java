// Stands in for a library class under the machine name h30.i_2 (which one the code does not show):
// app.ui.base.ThemeColors' one-argument constructor keeps one as its target (tag 25). A type only: nothing
// reads a member of it, and no tag-25 method casts the target.
package h30;

public interface i_2 {
}
