/*
 * Handles two ThemeSettingsController callbacks, picked by kind. Kind 0 turns an incoming
 * collection into list rows and posts a full list state. Any other kind closes the screen when it
 * receives true.
 */
package app.account;

import app.chat.ChatMapper;
import app.compose2.CommonListState;
import app.core4.ListMerger;

import java.util.ArrayList;
import java.util.Collection;

public final class SettingsCallback implements g50.f_2 {
    public final ThemeSettingsController controller;
    public final int kind;

    public SettingsCallback(ThemeSettingsController themeSettingsController, int i) {
        this.kind = i;
        this.controller = themeSettingsController;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Collection collection = (Collection) obj;
                ThemeSettingsController themeSettingsController = this.controller;
                // Each element is mapped by ChatMapper variant 6 bound to this controller, keeping
                // the collection's order in the resulting row list.
                ArrayList items = ListMerger.mapAll(collection, new ChatMapper(themeSettingsController, 6));
                // The whole screen state is rebuilt on each update: back-arrow icon, title and
                // subtitle from settingsStore, and the fresh rows.
                themeSettingsController.postToHandler(new CommonListState(themeSettingsController.imageLoader.icon("ARROW_LEFT"), true, themeSettingsController.settingsStore.settingsTitle(), false, themeSettingsController.settingsStore.listSubtitle(), null, items));
                return;
            default:
                Boolean bool = (Boolean) obj;
                ThemeSettingsController themeSettingsController2 = this.controller;
                themeSettingsController2.getClass();
                // Only true closes the screen, and false leaves it open. A null Boolean would
                // throw when unboxed.
                if (bool.booleanValue()) {
                    themeSettingsController2.close();
                    return;
                }
                return;
        }
    }
}
