/*
 * Abstract TextWatcher whose three callbacks do nothing as shown; kind is stored but the switch
 * statements have no cases, so it changes no behaviour here, and subclasses override whichever
 * callback they need.
 */
package app.ui4;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class FieldTextWatcher implements TextWatcher {
    public final int kind;

    public FieldTextWatcher(int kind) {
        this.kind = kind;
    }

    private final void notifyAfterLegacy(Editable editable) {
    }

    private void onAfterChanged(Editable editable) {
    }

    private final void notifyBeforeLegacy(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void onBeforeChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
