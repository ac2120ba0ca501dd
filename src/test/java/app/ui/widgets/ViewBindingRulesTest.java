/*
 * One layout with a CheckBox, a TextView, an ImageView and an HtmlTextView under fixed ids serves
 * every test, and each presenter finds its view by id. The tests check that values set in code do
 * not fire change listeners while clicks do, and that visibility and enabled pass through to the
 * view. They also check that a click action can be set and removed, and that a toolbar button
 * passes its click action and enabled flag on to a back binding. The last test checks that HTML
 * markup is shown as formatted text.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.driver.core.EmptyImageSource;
import com.lanviren.taxi.design.customviews.HtmlTextView;
import com.movi.taxi.partner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** How the view presenters bind values: programmatic values stay quiet, user changes are heard. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingRulesTest {
    /**
     * Ids for views made in code; each must be unique within the layout that screen() builds.
     */
    private static final int BOX = 11;
    private static final int LABEL = 12;
    private static final int ICON = 13;
    private static final int HTML = 14;

    private Activity screen() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get(); // not resumed: the app tracks its resumed screen
        LinearLayout root = new LinearLayout(activity);
        CheckBox box = new CheckBox(activity);
        box.setId(BOX);
        TextView label = new TextView(activity);
        label.setId(LABEL);
        root.addView(box);
        root.addView(label);
        ImageView icon = new ImageView(activity);
        icon.setId(ICON);
        root.addView(icon);
        HtmlTextView html = new HtmlTextView(activity);
        html.setId(HTML);
        root.addView(html);
        activity.setContentView(root);
        return activity;
    }

    @Test
    public void checkBoxReportsUserChangesOnly() {
        Activity activity = screen();
        CheckBoxPresenter presenter = new CheckBoxPresenter(activity, BOX);
        List<Object> heard = new ArrayList<>();
        presenter.setChangeListener(heard::add);

        // After setValue(true) the box is checked but nothing is heard. The click then flips it to
        // false, and that single user change is reported.
        presenter.setValue(true);
        CheckBox box = activity.findViewById(BOX);
        assertTrue(box.isChecked());
        assertTrue(heard.isEmpty());

        box.performClick();
        assertEquals(List.of(false), heard);

        presenter.setVisible(false);
        assertEquals(View.GONE, box.getVisibility());
        presenter.setEnabled(false);
        assertFalse(box.isEnabled());
    }

    @Test
    public void textValueShowsTextAndRunsClickAction() {
        Activity activity = screen();
        TextValueView presenter = new TextValueView(activity, LABEL);
        int[] runs = {0};
        presenter.setValue("Hello");
        presenter.setOnClick(() -> runs[0]++);
        TextView label = activity.findViewById(LABEL);
        assertEquals("Hello", label.getText().toString());
        label.performClick();
        assertEquals(1, runs[0]);

        // Removing the action also makes the label non-clickable, not just silent.
        presenter.setOnClick(null);
        assertFalse(label.isClickable());
    }

    @Test
    public void toolbarButtonShowsItsImageAndSharesClickAndEnabledWithBack() {
        Activity activity = screen();
        // The back binding records what the toolbar button passes on; its pendingAction and
        // enabled fields are read after the click and after the disable below.
        PlaceholderBinding back = new PlaceholderBinding();
        ToolbarButtonPresenter presenter = new ToolbarButtonPresenter(new ToolbarLeftButton(activity, ICON), back);
        ImageView icon = activity.findViewById(ICON);
        presenter.setValue(new EmptyImageSource(R.drawable.ic_message));
        assertTrue(icon.getDrawable() != null);
        // A null state clears the image, so the drawable set a line earlier is gone.
        presenter.setState(null);
        assertTrue(icon.getDrawable() == null);

        int[] runs = {0};
        Runnable action = () -> runs[0]++;
        presenter.setOnClick(action);
        icon.performClick();
        assertEquals(1, runs[0]);
        // The same Runnable instance is handed on, compared by identity rather than by any copy.
        assertTrue(back.pendingAction == action);
        presenter.setEnabled(false);
        assertFalse(back.enabled);
        assertFalse(icon.isEnabled());
    }

    @Test
    public void htmlTextShowsMarkupFormatted() {
        Activity activity = screen();
        // The bold tags become formatting and drop out of the text, leaving "Terms apply".
        new HtmlTextBinding(activity, HTML).setValue("<b>Terms</b> apply");
        assertEquals("Terms apply", ((TextView) activity.findViewById(HTML)).getText().toString());
    }
}
