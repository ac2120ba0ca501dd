/*
 * Holds a code and its content as final fields set once; toString prints the code as given but
 * masks any content that ListMerger.isEmpty does not treat as empty.
 */
package app.events;

import java.util.Arrays;
import app.core4.ListMerger;
import app.text.MaskFormatter;

public final class DocumentContentContainer {

    public final String code;
    public final String content;

    public DocumentContentContainer(final String code, final String content) {
        this.code = code;
        this.content = content;
    }

    @Override
    public String toString() {
        String contentToString = content;

        // The content is masked so that it never shows up in plain text
        if (!ListMerger.isEmpty(content)) {
            // One '*' per character, so "abcd" prints as "****" and only the length shows.
            char[] chars = new char[content.length()];
            Arrays.fill(chars, '*');
            contentToString = new String(chars);
        }

        return MaskFormatter.concat("DocumentContentContainer{code='", code, "', content='", contentToString, "'}");
    }
}
