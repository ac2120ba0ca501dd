/*
 * Click listener that, on every click, dispatches action 1 through the attacher before running the
 * Action's onActionListener.
 */
package bottombar;

import android.view.View;

import app.bottombar.BottomBarAttacher;

public final class ClickDispatcher implements View.OnClickListener {

    public final BottomBarManager manager;
    public final BottomBarAttacher attacher;
    public final Action controls;

    public ClickDispatcher(BottomBarManager parent, BottomBarAttacher actions,
                    Action conditions) {
        this.manager = parent;
        this.attacher = actions;
        this.controls = conditions;
    }

    @Override
    public void onClick(View view) {
        attacher.dispatchAction(1);
        // onActionListener must be non-null, or the click throws after the dispatch has already
        // happened.
        controls.onActionListener.run();
    }
}
