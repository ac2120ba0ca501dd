/*
 * Immutable list item built from a profile document wrapper. It copies the document's fields and
 * works out flags for required-but-empty, processing and pattern mismatch. The text is split into
 * groups and capitalized once, during construction. Diffing treats two items as the same when
 * their document codes match, and as having the same content when their raw and display text, sort
 * key and three flags match.
 */
package app.ui.items;

import lists.DiffItem;
import app.api.ContentType;
import app.api.TextCapitalization;
import app.core4.ListMerger;
import app.profile.ProfileDocumentWrapper;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ItemModel extends DiffItem {
    public final ContentType kind;
    public final String id;
    public final String source;
    public final String rawText;
    public final String displayText;
    public final String formattedText;
    public final boolean hidden;
    public final boolean timestamp;
    public final Long sortKey;
    public final boolean pinned;
    public final boolean editable;
    public final boolean archived;
    public final boolean selectable;

    public ItemModel(ProfileDocumentWrapper profileItem) {
        this.kind = profileItem.document.type;
        this.id = profileItem.document.code;
        this.source = profileItem.document.name;
        this.rawText = profileItem.document.content;
        this.displayText = profileItem.label;
        this.selectable = !profileItem.document.optional;
        // Set only for non-optional documents: either the content is blank and there is no label,
        // or the label is exactly empty.
        this.hidden = !profileItem.document.optional && (ListMerger.isBlank(profileItem.document.content) && this.displayText == null || Objects.equals(profileItem.label, ""));
        this.pinned = profileItem.processing;
        boolean invalidPattern = true;
        String pattern = profileItem.document.pattern;
        // When the wrapper reports a wrong value the flag stays true. Otherwise it is true only
        // for a text item with a non-empty label that does not fully match the pattern; for
        // example, the pattern \d+ with the label 12a gives true. A malformed pattern throws
        // PatternSyntaxException from this constructor.
        if(!profileItem.wrongValue) {
            if(this.kind == ContentType.TEXT && ListMerger.isNotEmpty(this.displayText) && pattern != null) {
                invalidPattern = !Pattern.compile(pattern).matcher(this.displayText).matches();
            }
            else {
                invalidPattern = false;
            }
        }

        this.editable = invalidPattern;
        // While processing, or when a label exists, the label is used even if it is null; only
        // otherwise does the raw content apply.
        String text = this.pinned || this.displayText != null ? this.displayText : this.rawText;
        ArrayList groups = profileItem.document.groups;
        TextCapitalization style = profileItem.document.style;
        int index;
        // Splits the text into the configured groups and applies the capitalization style.
        if(ListMerger.isNotEmpty(text) && (ListMerger.hasItems(groups) || style != null) && !ListMerger.isBlank(text)) {
            StringBuilder sb = new StringBuilder();
            int groupIndex = 0;
            index = 0;
            char prevChar = ' ';

            for(int i = 0; i <= text.length(); ++i) {
                if(i == text.length()) {
                    break;
                }

                char c = text.charAt(i);
                // Spaces are dropped from the output and do not count toward a group, but they
                // mark the next letter as the start of a word.
                if(c == ' ') {
                    prevChar = ' ';
                }
                else {
                    // Group entries are lengths. For the text ABCDEFGH with groups [2, 3], a space
                    // goes in before C. At F the last entry is reached, so the loop stops and the
                    // result is AB CDE; characters past the final group are dropped.
                    if(ListMerger.hasItems(groups) && ((Integer) groups.get(groupIndex)).intValue() == index) {
                        ++groupIndex;
                        if(groupIndex >= groups.size()) {
                            break;
                        }

                        sb.append(' ');
                        index = 0;
                    }

                    // Styles are taken by ordinal. 0 leaves letters as they are, 1 uppercases only
                    // the very first letter and lowercases the rest, 2 uppercases each letter
                    // after a source space, and 3 uppercases every letter.
                    if(style != null) {
                        switch(style.ordinal()) {
                            case 0:
                                break;
                            case 1:
                                if(groupIndex == 0 && index == 0) {
                                    c = Character.toUpperCase(c);
                                    break;
                                }

                                c = Character.toLowerCase(c);
                                break;
                            case 2:
                                // Spaces added at group breaks do not reset the previous
                                // character, so in word style a new group does not start a new
                                // capitalized word.
                                if(prevChar == ' ') {
                                    c = Character.toUpperCase(c);
                                    break;
                                }

                                c = Character.toLowerCase(c);
                                break;
                            case 3:
                                c = Character.toUpperCase(c);
                                break;
                            default:
                                break;
                        }
                    }

                    sb.append(c);
                    ++index;
                    prevChar = c;
                }
            }

            text = sb.toString();
        }

        this.formattedText = text;
        this.timestamp = profileItem.document.expirationDateRequired;
        Long identifier;
        // The wrapper's stored document id is preferred, and getDocumentId() is the fallback when
        // it is null.
        if(profileItem.documentId != null) {
            identifier = profileItem.documentId;
        }
        else {
            identifier = profileItem.getDocumentId();
        }

        this.sortKey = identifier;
        this.archived = profileItem.document.expiresSoon;
    }

    @Override
    public final Object getKind() {
        return this.kind;
    }

    @Override
    public final boolean sameItem(DiffItem otherObj) {
        if(otherObj instanceof ItemModel) {
            ItemModel other = (ItemModel)otherObj;
            // Identity depends only on the document code, so an item whose text changes still
            // counts as the same item.
            return Objects.equals(this.id, other.id);
        }
        else {
            return false;
        }
    }

    @Override
    public final boolean sameContent(DiffItem otherObj) {
        if(otherObj instanceof ItemModel) {
            ItemModel other = (ItemModel)otherObj;
            // Kind, name, the required flag, formatted text and the archived and selectable flags
            // are not compared, so a change in those alone does not count as a content change.
            return Objects.equals(this.rawText, other.rawText) && Objects.equals(this.displayText, other.displayText) && Objects.equals(this.sortKey, other.sortKey) && this.timestamp == other.timestamp && this.pinned == other.pinned && this.editable == other.editable;
        }
        else {
            return false;
        }
    }
}
