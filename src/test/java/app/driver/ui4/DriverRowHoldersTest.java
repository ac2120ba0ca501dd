/*
 * Three Robolectric checks on driver list rows: a select-item row built through the extended
 * holder factory, a channel row whose switch reports only clicks, and a scroll listener that asks
 * for layout once scrolling stops. The AppCompat-themed context gives the inflated rows and the
 * SwitchCompat an AppCompat theme to resolve their attributes from.
 */
package app.driver.ui4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.view2.ExtendedViewHolderFactory;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver screens' list rows: built from their layouts, showing what they are given, reporting taps. */
@RunWith(RobolectricTestRunner.class)
public class DriverRowHoldersTest {
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);

    @Test
    public void selectItemRowFromItsFactoryShowsTheName() {
        // The holder comes from the factory instead of a direct constructor, so the factory's
        // inflate-and-wrap path is covered as well.
        ExtendedViewHolderFactory factory = new ExtendedViewHolderFactory(
                R.layout.select_item_list_item, 1, SelectItemViewHolderFactory.Companion.getFACTORY());
        SelectItemViewHolder holder =
                (SelectItemViewHolder) factory.createViewHolder(new FrameLayout(context), 0);

        holder.getNameView().setValue("Cash");

        assertEquals("Cash", ((TextView) holder.itemView.findViewById(R.id.select_item_name)).getText().toString());
        // A non-null background shows that inflating the row layout applied its background.
        assertNotNull(holder.itemView.getBackground());
    }

    @Test
    public void channelRowReportsOnlyTheDriversTaps() {
        View row = LayoutInflater.from(context).inflate(R.layout.select_channels_item, new FrameLayout(context), false);
        SelectChannelsItemViewHolder holder = new SelectChannelsItemViewHolder(row);
        List<Object> heard = new ArrayList<>();
        // heard collects every value the toggle holder reports through its callback.
        holder.getToggleHolder().setCallback(heard::add);
        SwitchCompat toggle = row.findViewById(R.id.select_channels_item_toggle);

        // Setting the value from code checks the switch but must not reach the callback, so heard
        // stays empty.
        holder.getToggleHolder().setValue(true);
        assertTrue(toggle.isChecked());
        assertTrue(heard.isEmpty());

        // The click flips the switch from true to false, and that single change is the only value
        // delivered.
        toggle.performClick();
        assertFalse(toggle.isChecked());
        assertEquals(List.of(false), heard);
    }

    @Test
    public void ladderListRelaysOutOnlyWhenScrollingStops() {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        ScrollStateLayoutRequester requester = new ScrollStateLayoutRequester();
        // Measuring and laying out at 100 by 100 clears any pending layout request, so
        // isLayoutRequested afterwards reflects only what the requester does.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);

        // While dragging, no layout is requested; only the move to SCROLL_STATE_IDLE requests one.
        requester.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);
        assertFalse(list.isLayoutRequested());

        requester.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(list.isLayoutRequested());
    }
}
