// Stands in for emoji2's EmojiProcessor callback (machine name u5.m_2): w0 gets each emoji found (false stops the
// walk), T = the result.
package u5;

public interface m_2 {
    boolean w0(CharSequence sequence, int start, int end, t_2 metadata);

    Object T();
}
