/*
 * Runs ListDiffCallback's diff and applies the result, first to one section's item list and then
 * to the list of sections. Each test checks the final contents, and the first also checks the
 * change counts a listener receives. Row gives identity by id and content by text, which is how
 * the diff tells unchanged, edited, inserted and removed rows apart.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import app.async.Tasks;
import app.dispatch8.EmailRequest;
import app.shell.ComponentContainer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import lists.DiffItem;
import org.junit.Test;
import pairs.PairedList;

public class ListDiffCallbackTest {
    static final class Row extends DiffItem {
        final String id;
        final String text;

        Row(String id, String text) {
            this.id = id;
            this.text = text;
        }

        /**
         * Casts the other item to Row, so comparing a Row with any other DiffItem throws
         * ClassCastException.
         */
        @Override
        public boolean sameItem(DiffItem other) {
            return id.equals(((Row) other).id);
        }

        @Override
        public boolean sameContent(DiffItem other) {
            return text.equals(((Row) other).text);
        }
    }

    /** Counts the change events each kind of step reports. */
    static final class Counts implements ItemChangeListener {
        int inserted;
        int updated;
        int removed;

        /**
         * Each callback adds the size of the event's list, so the counts are numbers of items, not
         * numbers of calls.
         */
        @Override
        public void onInserted(boolean flag, Object event) {
            inserted += ((List) event).size();
        }

        @Override
        public void onUpdated(boolean flag, Object event) {
            updated += ((List) event).size();
        }

        @Override
        public void onRemoved(boolean flag, Object event) {
            removed += ((List) event).size();
        }
    }

    /** One section's items, diffed and applied the way SectionedListBinder.setSections does. */
    @Test
    public void sectionItemsBecomeTheNewListWithOneStepPerChange() {
        Row a = new Row("a", "1");
        ItemGroup group = new ItemGroup(a, new ArrayList<>(Arrays.asList(a, new Row("b", "1"), new Row("c", "1"))));
        TaggedHelper sections = new TaggedHelper(0);
        ((List) sections.secondary).add(group);
        // Against the old a, b, c: a is unchanged, b keeps its id but its text goes from 1 to 2
        // (one update), c is gone (one removal) and d is new (one insertion), giving 1, 1, 1.
        List<Row> fresh = Arrays.asList(a, new Row("b", "2"), new Row("d", "1"));
        Counts counts = new Counts();

        // The asserts that follow show that the diff has been computed and applied by the time the
        // chain returns.
        Tasks.of(new ListDiffCallback(group, fresh))
                .then(new ComponentContainer(group, fresh, new SectionIndexer(sections, counts, 0), 1, false));

        assertEquals(fresh, group.list);
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(counts.inserted, counts.updated, counts.removed));
    }

    /** The section list itself: a new section in front of one whose header changed. */
    @Test
    public void sectionListTakesInsertedAndChangedSections() {
        TaggedHelper sections = new TaggedHelper(0);
        Row r = new Row("r", "1");
        ((List) sections.secondary).add(new ItemGroup(new Row("A", "old"), Collections.singletonList(r)));
        Row x = new Row("X", "1");
        Row changedA = new Row("A", "new");
        // X has no counterpart and is inserted first. The new A shares the old header's id but not
        // its text, so it is matched as a changed section and keeps row r.
        List<PairedList> fresh = Arrays.asList(
                new PairedList(x, Collections.emptyList()), new PairedList(changedA, Collections.singletonList(r)));

        Tasks.of(new ListDiffCallback(sections, fresh)).then(new EmailRequest(sections, fresh, new Counts(), 1));

        List<ItemGroup> groups = (List<ItemGroup>) sections.secondary;
        assertEquals(2, groups.size());
        assertEquals(x, groups.get(0).item);
        assertEquals(changedA, groups.get(1).item);
        assertEquals(Collections.singletonList(r), groups.get(1).list);
    }
}
