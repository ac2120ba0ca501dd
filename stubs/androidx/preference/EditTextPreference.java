// Stands in for androidx.preference's EditTextPreference (androidx.preference 1.2.1 is served, but it would
// clash by name with the Preference here, which the code reads under a shrunk field name): a Preference holding the entered text.
package androidx.preference;

import android.content.Context;

public class EditTextPreference extends Preference {
    private String text;

    public EditTextPreference(Context context) {
        super(context);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
