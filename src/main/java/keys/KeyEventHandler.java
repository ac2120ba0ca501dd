package keys;

import android.view.KeyEvent;

/** Takes a key event; true when it was handled. */
public interface KeyEventHandler {
    boolean handleKeyEvent(KeyEvent keyEvent);
}
