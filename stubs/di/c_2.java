// Stands in for emoji2's EmojiProcessor.MarkExclusionCallback under the machine name di.c_2 (kind 10, as
// EmailRequest kind 21, the emoji processor, builds it for each excluded emoji): the emoji found over
// exactly the excluded text gets its metadata's exclusion bit (4) and stops the walk; any other lets it go on.
package di;

import android.text.TextUtils;

public final class c_2 implements u5.m_2 {
    /** The exclusion bit of the metadata's cached flags (its two low bits cache the glyph check). */
    private static final int EXCLUSION = 4;

    public final int kind;
    public final String exclusion;

    public c_2(int kind, String exclusion, boolean flag) {
        if (kind != 10) {
            throw new IllegalStateException("di.c_2 kind " + kind + " is not known");
        }
        this.kind = kind;
        this.exclusion = exclusion;
    }

    @Override
    public boolean w0(CharSequence sequence, int start, int end, u5.t_2 metadata) {
        if (TextUtils.equals(sequence.subSequence(start, end), exclusion)) {
            metadata.c |= EXCLUSION;
            return false;
        }
        return true;
    }

    @Override
    public Object T() {
        return this;
    }
}
