/*
 * Exercises SectionedListBinder with header items and plain string rows. Sections set before any
 * view is attached must replace earlier ones. Once the binder is attached to a RecyclerList, the
 * adapter must count one header row plus the rows of each section.
 */
package app.binding4;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.callback2.RecyclerList;
import app.trips.TripSelectModel;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Function;
import lists.DiffItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pairs.PairedList;
import recycler.BaseViewHolder;

@RunWith(RobolectricTestRunner.class)
public class SectionedListBinderTest {
    /**
     * Header compares by reference for both identity and content, so every new Header is a
     * distinct section and never matches an earlier one.
     */
    static final class Header extends DiffItem {
        @Override
        public boolean sameItem(DiffItem other) {
            return this == other;
        }

        @Override
        public boolean sameContent(DiffItem other) {
            return this == other;
        }
    }

    /** With no view bound, each setSections rebuilds the groups from scratch rather than adding to them. */
    @Test
    public void sectionsSetWithoutAViewReplaceTheEarlierOnes() {
        SectionedListBinder binder = new SectionedListBinder(new TripSelectModel(observer -> { }), Function.identity());
        binder.setSections(Collections.singletonList(new PairedList(new Header(), Arrays.asList("old"))));

        binder.setSections(Arrays.asList(
                new PairedList(new Header(), Arrays.asList("r1", "r2")),
                new PairedList(new Header(), Collections.singletonList("r3"))));

        // Only the two sections from the second call remain, sized 2 and 1; the earlier one-row
        // section is not kept beside them.
        assertEquals(2, ((java.util.List) binder.sectionsList.secondary).size());
        assertEquals(Arrays.asList(2, 1), Arrays.asList(binder.getGroupSize(0), binder.getGroupSize(1)));
    }

    /** Bound to a real sectioned list view, the binder hands it its sections: a header row and the rows of each. */
    @Test
    public void boundListViewShowsEachSectionsHeaderAndRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView view = new RecyclerView(activity);
        view.setId(View.generateViewId());
        // RecyclerList gets the activity and the view's id rather than the view itself, so the
        // view needs a generated id and must be set as content first.
        activity.setContentView(view);
        RecyclerList list = new RecyclerList(activity, view.getId(),
                (parent, type) -> new BaseViewHolder(new TextView(parent.getContext())) { }, null, null);
        SectionedListBinder binder = new SectionedListBinder(new TripSelectModel(observer -> { }), Function.identity());
        binder.setSections(Arrays.asList(
                new PairedList(new Header(), Arrays.asList("r1", "r2")),
                new PairedList(new Header(), Collections.singletonList("r3"))));

        // Attached after setSections, so the sections already set reach the view when it attaches.
        binder.attach(list);

        // Two headers plus rows r1, r2 and r3 give 5 adapter items.
        assertEquals(5, view.getAdapter().getItemCount());
    }
}
