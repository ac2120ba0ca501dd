/*
 * Wraps a ProfileDocument with mutable editing flags and a label, and checks input values against
 * the document's pattern.
 */
package app.profile;

import app.api.ContentType;
import app.api.ProfileDocument;
import app.core4.ListMerger;

import app.text.PrintHelper;

import java.util.regex.Pattern;

/**
 * PROFILE DOCUMENT WITH ITS EDITING STATE
 */
public final class ProfileDocumentWrapper
{
    public ProfileDocument document;
    public Long documentId;
    public String label;
    public boolean processing;
    public boolean wrongValue;
    public boolean ready;

    public ProfileDocumentWrapper(ProfileDocument document) {
        this.document = document;
    }

    /**
     * Returns the document's expirationDate boxed, or null when it is 0, so zero reads as no
     * value.
     */
    public final Long getDocumentId() {
        return document.expirationDate != 0
                ? document.expirationDate
                : null;
    }

    /**
     * ONLY TEXT DOCUMENTS WITH A PATTERN ARE CHECKED
     */
    public final boolean isValidValue(String value)
    {
        value = ListMerger.normalize(value);
        // A value passes unless the document is TEXT with a non-null pattern and the normalized
        // value fails to match. The pattern is compiled on every call, and matches() needs the
        // whole string, so pattern \d+ rejects 12a.
        return document.type != ContentType.TEXT || value == null || document.pattern == null
                || Pattern.compile(document.pattern).matcher(value).matches();
    }

    @Override
    public final String toString()
    {
        StringBuilder buf = new StringBuilder("ProfileDocumentWrapper{");
        buf.append("document=").append(document);
        buf.append(", processing=").append(processing);
        buf.append(", wrongValue=");
        return PrintHelper.appendField(buf, wrongValue, "}");
    }
}
