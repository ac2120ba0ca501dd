/*
 * Pushes a code into a CodeEdit through CodeEditBinding, then types into its inner EditText. A
 * listener records the binding's updating flag next to each code it hears, which shows how a model
 * push differs from typing.
 */
package app.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The code binding: a code pushed from the model fills the cells and is heard as not updating. */
@RunWith(RobolectricTestRunner.class)
public class CodeEditBindingTest {

    @Test
    public void modelCodeFillsCellsQuietlyAndTypingIsHeard() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        CodeEdit edit = new CodeEdit(activity);
        CodeEditBinding binding = new CodeEditBinding(edit);
        List<String> heard = new ArrayList<>();
        edit.setOnCodeChangeListener(code -> heard.add(binding.updating + ":" + code));

        // The six-character value fills only four cells, so getCode returns "1234" and the third
        // cell (index 2) shows "3".
        binding.setValue("123456");
        assertEquals("1234", edit.getCode());
        LinearLayout cells = (LinearLayout) edit.getChildAt(0);
        assertEquals("3", ((TextView) cells.getChildAt(2)).getText().toString());

        ((EditText) edit.getChildAt(1)).setText("98");
        // The model push was heard with updating false, and typing "98" into child 1, the EditText
        // behind the cells, was heard with updating true.
        assertEquals(List.of("false:1234", "true:98"), heard);
    }
}
