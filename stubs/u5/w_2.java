// Stands in for emoji2's SpannableBuilder (machine name u5.w_2): the text with emoji spans set on it.
package u5;

import android.text.SpannableStringBuilder;

public final class w_2 extends SpannableStringBuilder {
    public w_2(CharSequence text) {
        super(text);
    }
}
