package graph;

import java.util.List;

import app.ui.model.ButtonSpec;
import app.ui.model.DialogType;
import app.ui.model.ListView;

/**
 * A dialog a screen host asks its dialog host (controller.ContainerLoader) to show: its tag (the
 * id the chosen button is reported with), the dialog type the view builds, title, message, buttons,
 * the result a cancel reports, and an optional content source. While shown, dialog is the dialog
 * the view built for it.
 */
public final class DialogRequest {
    public final String id;
    public final DialogType type;
    public final String title;
    public final String message;
    public final List<ButtonSpec> buttons;
    public final ButtonSpec cancelButton;
    public final Object content;
    public ListView dialog;

    public DialogRequest(String id, DialogType type, String title, String message, List buttons,
            ButtonSpec cancelButton, Object content) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
        this.cancelButton = cancelButton;
        this.content = content;
    }

    @Override
    public String toString() {
        return "DialogRequest(" + id + ")";
    }
}
