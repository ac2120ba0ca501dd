/*
 * Tests TextFieldView, TextFieldPresenter and TextFieldHolder over a TextField found by a fixed
 * id. Each test puts one field alone in the content view, sets values through the presenter, and
 * types by appending to the field's inner EditText. It then reads the text, what the listener
 * heard, the bottom line, the top hint and the cursor.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui5.TextFieldHolder;

/** Text fields: programmatic values stay quiet, typing is heard, the pattern guards the input. */
@RunWith(RobolectricTestRunner.class)
public class TextFieldBindingTest {
    /**
     * The presenters find their field through the activity by this id, so it must match the id set
     * in field().
     */
    private static final int FIELD = 21;

    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    /**
     * Replaces the content view with a new root that holds only this field, so a lookup by FIELD
     * finds it and nothing else.
     */
    private <T extends TextField> T field(T field) {
        FrameLayout root = new FrameLayout(activity);
        field.setId(FIELD);
        root.addView(field);
        activity.setContentView(root);
        return field;
    }

    @Test
    public void textFieldViewReportsTypingButNotItsOwnValuesAndKeepsToThePattern() {
        TextField field = field(new TextField(activity));
        TextFieldView view = new TextFieldView(activity, FIELD);
        List<String> heard = new ArrayList<>();
        view.setOnTextChange(heard::add);
        view.setPattern("[0-9]{0,4}");

        // A value set in code puts the cursor at its end (length 2) and never reaches the
        // text-change listener.
        view.setValue("12");
        assertEquals("12", field.getText());
        assertEquals(2, field.getSelectionEnd());
        assertTrue(heard.isEmpty());

        field.editText.append("3");
        // The pattern allows at most four digits, so only the appended "3" is heard, once, as
        // "123".
        field.editText.append("x"); // rejected by the pattern
        assertEquals("123", field.getText());
        assertEquals(List.of("123"), heard);

        view.setError("Too short");
        assertEquals("Too short", field.bottomView.getText().toString());
        field.setErrorText(null);
        view.setAssistiveText("Four digits");
        assertEquals("Four digits", field.bottomView.getText().toString());
    }

    @Test
    public void presenterShowsHelperOrErrorAndHolderKeepsTheCursor() {
        ContextTextField field = field(new ContextTextField(activity));
        TextFieldPresenter presenter = new TextFieldPresenter(activity, FIELD);
        List<String> heard = new ArrayList<>();
        presenter.setChangeListener(heard::add);
        presenter.setValue("abc");
        field.editText.append("d");
        assertEquals(List.of("abcd"), heard);

        // The bottom line shows whichever text was set last: first the error "Wrong", then the
        // helper "Hint" in its place.
        presenter.setErrorText("Wrong");
        assertEquals("Wrong", field.bottomView.getText().toString());
        presenter.setHelperText("Hint");
        assertEquals("Hint", field.bottomView.getText().toString());
        presenter.setTopHint("Name");
        assertEquals(View.VISIBLE, field.topHintView.getVisibility());

        View row = field.getRootView();
        TextFieldHolder holder = new TextFieldHolder(row, FIELD);
        // The text is "abcd" after the typed "d". With the cursor at 1, "abcdef" is two characters
        // longer, so 1 + 2 = 3. Next, "ab" is shorter than position 3, so the cursor ends at its
        // length, 2.
        field.setCursorToPos(1);
        holder.setValue("abcdef"); // two characters more: the cursor moves on by two
        assertEquals(3, field.getSelectionEnd());
        holder.setValue("ab"); // shorter: the cursor stays within the text
        assertEquals(2, field.getSelectionEnd());
    }
}
