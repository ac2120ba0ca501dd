package app.binding;

import java.util.Collections;

/**
 * Reports the item steps of one section of a sectioned list (SectionedListBinder.setSections: the
 * section's item diff, applied by ComponentContainer kind 1) to the list's section callback, as the
 * sectioned list's changes (uj.i_2: the section, the first changed row in it, where row 0 is its
 * header, the rows of the sections before it, and how many rows changed), the way EmailRequest kind 1
 * reports whole sections.
 */
public final class SectionIndexer {
    /** The sectioned list: its ItemGroup per section in {@code secondary}. */
    public final TaggedHelper sections;
    public final ItemChangeListener callback;
    public final int section;

    public SectionIndexer(TaggedHelper sections, ItemChangeListener callback, int section) {
        this.sections = sections;
        this.callback = callback;
        this.section = section;
    }

    /** The change of count items from item position of this section. */
    private Object change(int position, int count) {
        return Collections.singletonList(
                new uj.i_2(section, position + 1, TaggedHelper.countRowsBefore(sections, section), count));
    }

    /** count items were inserted at position of this section. */
    public void onInserted(int position, int count) {
        callback.onInserted(true, change(position, count));
    }

    /** count items were removed at position of this section. */
    public void onRemoved(int position, int count) {
        callback.onRemoved(true, change(position, count));
    }

    /** count items from position of this section were replaced by changed ones. */
    public void onChanged(int position, int count) {
        callback.onUpdated(true, change(position, count));
    }
}
