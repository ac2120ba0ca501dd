/*
 * Builds bare rows of child views by id and drives three sets of rules. A document image slot maps
 * an icon state to a numeric state and a spinning or still icon. A selectable card's mark depends
 * on both selection and the inactive cover. A built colour state list depends on the order of its
 * entries.
 */
package app.ui5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.theme.StateListBuilder;
import app.ui.items.IconState;
import kotlin.NoWhenBranchMatchedException;

/** Row binding rules: a document image slot's states, a selectable card's mark, themed state lists. */
@RunWith(RobolectricTestRunner.class)
public class RowBindingRulesTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    /**
     * Each id gets one child under a FrameLayout: the document image id gets an ImageButton, every
     * other id an ImageView.
     */
    private View row(int... ids) {
        FrameLayout root = new FrameLayout(activity);
        for (int id : ids) {
            View child = id == R.id.document_image_item_image ? new ImageButton(activity) : new ImageView(activity);
            child.setId(id);
            root.addView(child);
        }
        return root;
    }

    @Test
    public void documentImageSlotShowsMissingThenUploadingAndRejectsUnknownCodes() {
        View itemView = row(R.id.document_image_item_image, R.id.document_image_item_image_icon);
        DocumentImageItemHolder holder = new DocumentImageItemHolder(itemView);
        ImageView icon = itemView.findViewById(R.id.document_image_item_image_icon);

        // LOADING gives state 2 and an animation on the icon. The null case below gives state 1, a
        // drawable and no animation.
        holder.setValue(IconState.LOADING);
        assertNotNull("uploading spins the icon", icon.getAnimation());
        assertEquals(2, holder.getState());

        holder.setValue(null); // no image: the camera icon, nothing spinning
        assertNull(icon.getAnimation());
        assertNotNull(icon.getDrawable());
        assertEquals(1, holder.getState());

        // Code 9 matches no branch of the holder's when, so it throws NoWhenBranchMatchedException
        // instead of showing anything.
        assertThrows(NoWhenBranchMatchedException.class, () -> holder.setValue(new IconState(9)));
    }

    @Test
    public void cardMarkShowsOnlyWhenSelectedAndActive() {
        View itemView = row(R.id.card_non_active_foreground, R.id.card_selected_mark);
        CardViewHolder card = new CardViewHolder(itemView);
        SelectedStateBinding selection = new SelectedStateBinding(itemView, card);
        SelectableCardBinding inactive = new SelectableCardBinding(itemView, card);

        selection.setVisible(true);
        assertTrue(itemView.isSelected());
        assertEquals(View.VISIBLE, card.selectedMark.getVisibility());

        // The mark shows only when the card is selected and not inactive. Selected and inactive
        // gives GONE, selected and active gives VISIBLE, and neither gives GONE with the row not
        // selected.
        inactive.setVisible(true); // the inactive cover hides the mark of a selected card
        assertEquals(View.GONE, card.selectedMark.getVisibility());
        inactive.setVisible(false);
        assertEquals(View.VISIBLE, card.selectedMark.getVisibility());

        selection.setVisible(false);
        inactive.setVisible(false);
        assertFalse(itemView.isSelected());
        assertEquals(View.GONE, card.selectedMark.getVisibility());
    }

    @Test
    public void stateListTakesTheDisabledEntryBeforeTheDefault() {
        // A ColorStateList takes the first entry whose states match. The disabled entry (flag
        // false) is therefore added before the plain entry, which acts as the default that the
        // enabled set falls to.
        ColorStateList colors = (ColorStateList) new StateListBuilder(0)
                .addStateEntry(Color.RED, false)
                .addStateEntry(Color.BLUE)
                .build();
        assertEquals(Color.RED, colors.getColorForState(new int[] {-android.R.attr.state_enabled}, 0));
        assertEquals(Color.BLUE, colors.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }
}
