// Stands in for Compose's Saver (package `saving`; androidx.compose.runtime.saveable is served): its
// save half as the renamer's Java view shows it, save(scope, value) -> the saveable form or null;
// app.driver.NotificationDispatcher implements it over a save function (its transform is the restore).
package saving

import androidx.compose.runtime.saveable.SaverScope

interface StateSaver {
    fun save(scope: SaverScope?, value: Any?): Any?
}
