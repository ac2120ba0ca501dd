/*
 * Base Dismissible in which setEnabled and setVisible ignore their argument.
 */
package ui.value;

import app.ui.views.Dismissible;

public abstract class ComponentStub implements Dismissible {
    @Override
    public void setEnabled(boolean bl) {
    }

    @Override
    public void setVisible(boolean bl) {
    }
}
