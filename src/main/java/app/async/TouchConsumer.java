/*
 * Touch listener that returns true for every event, so the touched view's own touch handling never
 * runs.
 */
package app.async;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int edgeMargin = PopupWindowController.EDGE_MARGIN;
        // Every touch is consumed.
        return true;
    }
}
