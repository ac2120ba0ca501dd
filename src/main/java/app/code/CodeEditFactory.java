/*
 * Supplies views for a CodeEdit on demand, choosing what to build by kind; kind 0 gives a fresh,
 * empty LinearLayout and any other kind defers to CodeEdit.createView.
 */
package app.code;

import android.widget.LinearLayout;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import kotlin.jvm.functions.Function0;

public final class CodeEditFactory implements Function0 {
    public final int kind;
    public final CodeEdit view;

    public CodeEditFactory(CodeEdit view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        CodeEdit codeEdit = this.view;
        switch (k) {
            case 0:
                int i = CodeEdit.stability;
                codeEdit.getClass();
                LinearLayout linearLayout = new LinearLayout(codeEdit.getContext());
                // 0 is View.LAYOUT_DIRECTION_LTR, so children line up left to right whatever the
                // locale.
                linearLayout.setLayoutDirection(0);
                return linearLayout;
            default:
                return CodeEdit.createView(codeEdit);
        }
    }
}
